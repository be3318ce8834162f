package codescanner

/** A code-scanning session; [listener] hears its errors. */
class ScanSession(val listener: Listener) {
    fun interface Listener {
        fun onError(error: Exception)
    }
}
