package futures

/** Hears a future's value or failure. */
interface FutureCallback {
    fun onSuccess(result: Any?)
    fun onFailure(t: Throwable)
}
