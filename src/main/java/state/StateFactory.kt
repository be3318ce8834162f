/*
 * Creates an atomic reference holding the given initial value, which may be null for a nullable
 * type.
 */
package state

import java.util.concurrent.atomic.AtomicReference

object StateFactory {
    @JvmStatic
    fun <T> create(initial: T): AtomicReference<T> = AtomicReference(initial)
}
