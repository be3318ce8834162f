/*
 * Receives an untyped result on success, or an Exception on failure.
 */
package geolocation

interface LocationUpdateListener {
    fun onSuccess(result: Any?)

    fun onFailure(exception: Exception)
}
