package arch

/** Maps an input to an output. */
fun interface MapFunction<I, O> {
    fun apply(input: I): O
}
