/*
 * Function from an input to an output that can be written as a Kotlin lambda.
 */
package arch

fun interface MapFunction<I, O> {
    fun apply(input: I): O
}
