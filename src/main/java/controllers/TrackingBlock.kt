/*
 * Producer block that turns a controller's source values into constraint states: a constrained
 * value sends ConstraintsNotMet with the controller's reason, any other sends ConstraintsMet, and
 * the listener is removed when the channel closes.
 */
package controllers

import constraints.ConstraintsMet
import constraints.ConstraintsNotMet
import constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

class TrackingBlock(
    private val controller: ConstraintController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<ConstraintsState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ConstraintsState>) {
        val listener: (Any?) -> Unit = { value ->
            scope.trySend(if (controller.isConstrained(value)) ConstraintsNotMet(controller.reason) else ConstraintsMet)
        }
        // addListener delivers the current value at once, so the first state is sent immediately.
        controller.source.addListener(listener)
        scope.awaitClose { controller.source.removeListener(listener) }
    }
}
