package imageload

/** Told how far a download has got. */
fun interface ProgressCallback {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
