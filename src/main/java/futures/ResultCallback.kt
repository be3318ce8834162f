package futures

/** Hears a future's result or failure. */
interface ResultCallback {
    fun onSuccess(t: Any?)
    fun onFailure(throwable: Throwable)
}
