package transforms

/** Turns an input into a future. */
fun interface FutureTransform {
    operator fun invoke(input: Any?): Any?
}
