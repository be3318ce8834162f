/*
 * A call run either blocking through execute or asynchronously through enqueue with a Result.
 */
package httpcall

interface RemoteCall<T> {
    fun execute(): T
    fun enqueue(onResult: (Result<T>) -> Unit)
}
