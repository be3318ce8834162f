package push

import app.ixsafen.workflow.PushEvent
import java.util.concurrent.CopyOnWriteArrayList

/** Hands push events to its listeners; events posted while none listens wait in [pendingEvents]. */
class PushEventBus {
    private val listeners = CopyOnWriteArrayList<(PushEvent) -> Unit>()
    val pendingEvents: MutableList<PushEvent> = ArrayList()

    fun addListener(listener: (PushEvent) -> Unit) {
        listeners.add(listener)
    }

    fun post(event: PushEvent) {
        if (listeners.isEmpty()) synchronized(pendingEvents) { pendingEvents.add(event) }
        for (listener in listeners) listener(event)
    }

    companion object {
        @JvmStatic
        val instance = PushEventBus()
    }
}
