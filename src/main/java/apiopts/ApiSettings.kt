package apiopts

/** How a Play services API client is set up (default: on the main looper). */
class ApiSettings private constructor(val name: String) {
    companion object {
        @JvmField
        val DEFAULT = ApiSettings("default")
    }
}
