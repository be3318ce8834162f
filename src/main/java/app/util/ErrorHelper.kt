package app.util

object ErrorHelper {
    /** Reports a broken invariant; the caller throws after it. */
    @JvmStatic
    fun fail(message: String) {
        android.util.Log.e("ErrorHelper", message)
    }
}
