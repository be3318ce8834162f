/*
 * Declares a single-method callback that accepts any value, null included.
 */
package sink

fun interface Sink {
    fun accept(value: Any?)
}
