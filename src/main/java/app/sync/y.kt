/*
 * e invokes each registered listener in insertion order.
 */
package app.sync

import java.util.concurrent.CopyOnWriteArrayList

open class y {
    val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun e() {
        listeners.forEach { it() }
    }
}
