package app.logging

/** Camera library logging, through android.util.Log. */
object Log {
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }
}
