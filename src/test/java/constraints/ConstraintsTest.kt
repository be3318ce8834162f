/*
 * Tests how constraint controllers, each watching a StateSource, combine into one flow of
 * ConstraintsState values. It also tests how ResultFlowLambda turns its input into a state or an
 * error, and how WorkConstraintsTracking.dispatch feeds a spec's state changes to a callback until
 * its job is cancelled. Each controller is wrapped in a TrackingBlock and turned into a flow by
 * FlowBuilders.create; CombinedFlow merges those flows and distinctUntilChanged drops repeats. The
 * tests collect into lists and poll with yield under a timeout before asserting on them.
 */
package constraints

import constraints.ConstraintsMet
import constraints.ConstraintsNotMet
import constraints.ConstraintsState
import constraints.ResultFlowLambda
import constraints.SimpleClassNameFunction
import constraints.WorkConstraintsTracking
import controllers.ConstraintController
import controllers.StateSource
import controllers.TrackingBlock
import flowops.CombinedFlow
import flows.FlowBuilders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferencecenter.PreferenceCenterError
import tracking.ConstraintsTracker
import work.WorkSpec

@RunWith(RobolectricTestRunner::class)
class ConstraintsTest {
    /**
     * Applies only to specs whose constraint set contains its name, and counts any source value
     * other than true, including null, as constrained; the reason Int is what shows up in
     * ConstraintsNotMet.
     */
    class Needs(private val name: String, source: StateSource, reason: Int) : ConstraintController(source, reason) {
        override fun appliesTo(spec: WorkSpec) = name in spec.constraints
        override fun isConstrained(value: Any?) = value != true
    }

    @Test fun combinedStatesReportFirstUnmetConstraint() = runBlocking {
        val battery = StateSource(false)
        val network = StateSource(true)
        val controllers = listOf(Needs("charging", battery, 2), Needs("network", network, 7))
        // A spec with only "charging" matches the first controller and not the second.
        assertEquals(listOf(true, false), controllers.map { it.appliesTo(WorkSpec("w", setOf("charging"))) })
        val flows = controllers.map { FlowBuilders.create(TrackingBlock(it, null)) }.toTypedArray()
        val seen = mutableListOf<Any?>()
        // take(3) ends collection after three distinct combined states, so job.join below returns
        // only once ConstraintsMet has arrived.
        val job = launch { FlowBuilders.distinctUntilChanged(CombinedFlow(flows, 1)).take(3).toList(seen) }
        // Yielding lets the launched collector, which shares the runBlocking thread, make
        // progress; withTimeout fails the wait after five seconds.
        suspend fun await(n: Int) = withTimeout(5000) { while (seen.size < n) yield() }
        await(1)
        // The combined state reports the first unmet controller in list order, so it stays
        // ConstraintsNotMet(2) and the repeat is dropped; battery going true then exposes
        // NotMet(7), and network going true gives ConstraintsMet.
        network.value = false // still battery first: no new state
        battery.value = true
        await(2)
        network.value = true
        job.join()
        assertEquals(listOf(ConstraintsNotMet(2), ConstraintsNotMet(7), ConstraintsMet), seen)
        // Gives the nested class's simple name without the enclosing test class.
        assertEquals("Needs", SimpleClassNameFunction.instance(controllers[0]))
    }

    @Test fun resultLambdaEmitsStateOrError() = runBlocking {
        // Builds a flow whose body calls ResultFlowLambda with the collector as receiver; selector
        // 0 reads the input as an array of states and selector 1 as a throwable.
        suspend fun run(value: Int, input: Any) = flow<Any?> { ResultFlowLambda(value).invoke(this, input) }.toList()
        // An empty array counts as all constraints met.
        assertEquals(listOf(ConstraintsMet), run(0, emptyArray<ConstraintsState>()))
        // The first NotMet in array order wins, so reason 4 beats the later reason 1.
        assertEquals(listOf(ConstraintsNotMet(4)), run(0, arrayOf(ConstraintsMet, ConstraintsNotMet(4), ConstraintsNotMet(1))))
        val e = IllegalStateException("offline")
        assertEquals(listOf(PreferenceCenterError(e)), run(1, e))
    }

    @Test fun dispatchTracksSpecUntilJobCancelled() = runBlocking {
        val battery = StateSource(false)
        val network = StateSource(false)
        val tracker = ConstraintsTracker(listOf(Needs("charging", battery, 2), Needs("network", network, 7)))
        // Synchronized because the callback runs on Dispatchers.Default threads while the test
        // thread reads the list.
        val heard = java.util.Collections.synchronizedList(mutableListOf<Pair<String, ConstraintsState>>())
        suspend fun await(n: Int) = withTimeout(5000) { while (heard.size < n) yield() }
        val spec = WorkSpec("upload", setOf("charging"))
        val job = WorkConstraintsTracking.dispatch(tracker, spec, Dispatchers.Default) { s, state -> heard += s.id to state }
        await(1)
        // The spec lists only "charging", so a network change adds no entry.
        network.value = true // not a constraint of this spec
        battery.value = true
        await(2)
        assertEquals(listOf("upload" to ConstraintsNotMet(2), "upload" to ConstraintsMet), heard.toList())
        job.cancel()
        job.join()
        // After cancel and join, source changes no longer reach the callback, so the count stays
        // at 2.
        battery.value = false
        assertEquals(2, heard.size)
        // A spec with no tracked constraint gets no state and its collector ends at once.
        val none = WorkConstraintsTracking.dispatch(tracker, WorkSpec("w"), Dispatchers.Default) { s, state -> heard += s.id to state }
        // Waits until the returned job has no child coroutines left, which shows the collector has
        // finished.
        withTimeout(5000) { while (none.children.any()) yield() }
        assertEquals(2, heard.size)
    }
}
