/*
 * Receives a nullable result on success, or a throwable on failure.
 */
package futures

interface ResultCallback {
    fun onSuccess(t: Any?)
    fun onFailure(throwable: Throwable)
}
