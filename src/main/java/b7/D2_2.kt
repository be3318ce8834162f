package b7

// HTTP status helpers for API responses.
object D2_2 {
    @JvmStatic
    fun a(status: Int): Boolean = status in 200..299
}
