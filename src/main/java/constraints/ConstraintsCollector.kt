/*
 * Builds one flow per constraint controller that applies to a work spec, merges them, and feeds
 * the merged updates to a listener. Controllers are filtered first, so a spec that no controller
 * applies to yields an empty array for the merge. collect suspends while the merged flow is
 * collected.
 */
package constraints

import app.airship.dispatch.EmitDispatcher
import controllers.ConstraintController
import controllers.TrackingBlock
import flowops.CombinedFlow
import flows.FlowBuilders
import tracking.ConstraintsTracker
import work.WorkSpec

class ConstraintsCollector(
    private val trackerSource: ConstraintsTracker,
    private val constraintsInput: WorkSpec,
    private val listener: ConstraintsListener
) {

    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        val flows = (trackerSource.controllers as Iterable<ConstraintController>)
            .filter { it.appliesTo(constraintsInput) }
            .map { tracker ->
                FlowBuilders.create(TrackingBlock(tracker, null))
            }
        // The flows become an array for the merged flow, and the merged values are collected into
        // an emitter built from the listener and the spec.
        FlowBuilders.distinctUntilChanged(CombinedFlow(flows.toList().toTypedArray(), 1))
            .collect(EmitDispatcher(listener, constraintsInput, 5))
    }
}
