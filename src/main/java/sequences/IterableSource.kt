package sequences

/** Anything that hands out a fresh iterator, such as a sequence. */
fun interface IterableSource {
    fun iterator(): Iterator<Any?>
}
