package reprocessing

import android.media.ImageWriter

// timestamp overrides the images' own when set.
class ImageQueue(val imageWriter: ImageWriter) {
    val lock = Any()
    var closed = false
    var overrideTimestamp = false
    var timestamp = -1L
}
