/*
 * Generic outcome: a T on success, a Throwable on failure.
 */
package callbacks

interface ResultCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(t: Throwable)
}
