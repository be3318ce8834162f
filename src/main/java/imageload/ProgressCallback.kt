/*
 * Reports bytes read, total length and whether the transfer is done.
 */
package imageload

fun interface ProgressCallback {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
