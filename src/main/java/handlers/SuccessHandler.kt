package handlers

/** Handles a task's result once it succeeds. */
fun interface SuccessHandler {
    operator fun invoke(result: Any?)
}
