package callbacks

/** Hears one future's result or its failure. */
interface ResultCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(t: Throwable)
}
