/*
 * Single-method callback that takes one value, possibly null.
 */
package runtime

fun interface Emitter {
    fun emit(value: Any?)
}
