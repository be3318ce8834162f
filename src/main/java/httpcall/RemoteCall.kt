package httpcall

/** One HTTP call: run it now, or in the background with the result handed to onResult. */
interface RemoteCall<T> {
    fun execute(): T
    fun enqueue(onResult: (Result<T>) -> Unit)
}
