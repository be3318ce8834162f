package work

/** An operation that fetches one value. */
fun interface FetchOperation {
    fun fetch(): Any?
}
