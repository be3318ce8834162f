package app.sync

import java.util.concurrent.CopyOnWriteArrayList

/** Target of update notifications: e() tells each registered listener that an update came. */
open class y {
    val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun e() {
        listeners.forEach { it() }
    }
}
