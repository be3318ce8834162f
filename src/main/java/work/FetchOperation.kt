/*
 * Single-method operation that produces an untyped value when called.
 */
package work

fun interface FetchOperation {
    fun fetch(): Any?
}
