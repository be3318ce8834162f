package geolocation

/** Told the outcome of a location request. */
interface LocationUpdateListener {
    fun onSuccess(result: Any?)

    fun onFailure(exception: Exception)
}
