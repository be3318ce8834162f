package sink

/** Takes values one at a time. */
fun interface Sink {
    fun accept(value: Any?)
}
