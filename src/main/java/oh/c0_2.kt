package oh

// Handles an uncaught coroutine error.
fun interface c0_2 {
    fun a(error: Throwable)
}
