/*
 * Offers one shared hub: post appends the event to a lock-guarded list, then calls EmitPushEvent
 * in a coroutine on an unconfined scope, which begins running on the posting thread.
 */
package app.ixsafen.workflow

import flow.MutableEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// Events stay pending until taken, and are also emitted on flow as they come.
class EventHub {
    @JvmField val lock = Any()
    @JvmField val pendingEvents = ArrayList<PushEvent>()
    /**
     * The 64 extra slots let emits finish without suspending while subscribers trail by fewer than
     * 64 events.
     */
    val flow: MutableEventFlow<PushEvent> = MutableSharedFlow(extraBufferCapacity = 64)
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    fun post(event: PushEvent) {
        synchronized(lock) { pendingEvents.add(event) }
        scope.launch { EmitPushEvent(this@EventHub, event) }
    }

    companion object {
        @JvmField val shared = EventHub()
    }
}
