/*
 * Base for font loaders: subclasses supply fetchFont, and results or failures reach the optional
 * Callback.
 */
package app.emoji

import android.content.Context
import android.net.Uri

abstract class FontMetadataLoader(val context: Context) {
    // resultCode 0: found.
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

    /**
     * Only sets the flag; the callback and helper stay as they are.
     */
    fun cleanUp() {
        cleanedUp = true
    }
}
