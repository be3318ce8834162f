/*
 * Broadcasts events through a shared flow with no replay and one spare buffer slot, so emit never
 * suspends.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// When collectors lag, the oldest event is dropped.
class EventFlowImpl {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<Any> get() = flow

    fun emit(event: Any) {
        // If no collectors are present, the event is simply discarded, because nothing is
        // replayed.
        flow.tryEmit(event)
    }
}
