/*
 * A cold flow that combines the latest value of each constraints-state flow and passes every
 * combination through a block chosen by kind.
 */
package flowops

import constraints.ConstraintsState
import constraints.ResultFlowLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

// kind picks the combining block (1: one constraints state for all).
class CombinedFlow(private val flows: Array<Flow<ConstraintsState>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The block is chosen when the flow is collected, so an unknown kind fails only at
        // collection, not when the flow is built.
        val block = when (kind) {
            1 -> ResultFlowLambda(0)
            else -> throw IllegalArgumentException("Unknown combine kind $kind")
        }
        combineTransform(*flows) { states -> block.invoke(this, states) }.collect(collector)
    }
}
