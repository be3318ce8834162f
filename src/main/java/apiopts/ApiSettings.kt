package apiopts

// Default: on the main looper.
class ApiSettings private constructor(val name: String) {
    companion object {
        @JvmField
        val DEFAULT = ApiSettings("default")
    }
}
