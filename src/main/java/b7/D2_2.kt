package b7

/** HTTP status helpers for API responses. */
object D2_2 {
    /** Whether the status is a success (2xx). */
    @JvmStatic
    fun a(status: Int): Boolean = status in 200..299
}
