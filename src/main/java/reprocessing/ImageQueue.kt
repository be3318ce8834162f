package reprocessing

import android.media.ImageWriter

/** Images queued for reprocessing through [imageWriter]; [timestamp] overrides theirs when set. */
class ImageQueue(val imageWriter: ImageWriter) {
    val lock = Any()
    var closed = false
    var overrideTimestamp = false
    var timestamp = -1L
}
