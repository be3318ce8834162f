package app.emoji

import android.content.Context
import android.net.Uri

/** Loads the emoji font and its metadata, and tells its [loaderCallback] how it went. */
abstract class FontMetadataLoader(val context: Context) {
    /** A fetched font file: [resultCode] 0 when found. */
    class Font(val uri: Uri, val resultCode: Int)

    interface Callback {
        fun onLoaded(metadata: Any)

        fun onFailed(error: Throwable)
    }

    val lock = Any()
    var loaderCallback: Callback? = null
    var fontHelper: Any? = Any()
    var cleanedUp = false

    abstract fun fetchFont(): Font

    fun cleanUp() {
        cleanedUp = true
    }
}
