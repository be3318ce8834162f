package locationapi

/** A location API client; getService gives its connected service proxy. */
interface LocationClient {
    fun getService(): Any?
}
