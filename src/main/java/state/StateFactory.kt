package state

import java.util.concurrent.atomic.AtomicReference

object StateFactory {
    /** A state that holds initial until it is set. */
    @JvmStatic
    fun <T> create(initial: T): AtomicReference<T> = AtomicReference(initial)
}
