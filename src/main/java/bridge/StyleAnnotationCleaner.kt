/*
 * After the style loads, removes the style image named by o (when it is set), nulls o and three
 * other fields, then calls k().
 */
package bridge

import com.mapbox.maps.Style
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotation

class StyleAnnotationCleaner(private val annotation: RNMBXPointAnnotation) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        annotation.o?.let { style.removeStyleImage(it) }
        annotation.m = null
        annotation.p = null
        annotation.n = null
        annotation.o = null
        annotation.k()
    }
}
