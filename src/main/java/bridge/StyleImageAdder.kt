/*
 * Adds the bitmap to a map style under the given image id once that style has loaded.
 */
package bridge

import android.graphics.Bitmap
import com.mapbox.maps.Style

class StyleImageAdder(private val imageId: String, private val bitmap: Bitmap) :
    Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        style.addImage(imageId, bitmap)
    }
}
