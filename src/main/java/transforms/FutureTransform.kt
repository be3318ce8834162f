/*
 * Single-function interface that maps one untyped value to another and can be called with function
 * syntax through invoke.
 */
package transforms

fun interface FutureTransform {
    operator fun invoke(input: Any?): Any?
}
