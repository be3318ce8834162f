package app.util

object ErrorHelper {
    // Only reports; the caller throws after it.
    @JvmStatic
    fun fail(message: String) {
        android.util.Log.e("ErrorHelper", message)
    }
}
