package futures

/** Settles a pending result once: with a value, or with a failure. */
interface ResultCompleter {
    fun complete(value: Any?): Boolean

    fun fail(error: Throwable): Boolean
}
