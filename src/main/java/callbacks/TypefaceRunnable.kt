/*
 * Passes a possibly null typeface to a font callback when run.
 */
package callbacks

import android.graphics.Typeface
import fontcompat.FontCallback

class TypefaceRunnable(private val callback: FontCallback, private val typeface: Typeface?, val kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface)
}
