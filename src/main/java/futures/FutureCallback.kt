/*
 * Receives a future's result on success, or its throwable on failure.
 */
package futures

interface FutureCallback {
    fun onSuccess(result: Any?)
    fun onFailure(t: Throwable)
}
