/*
 * Applies a style value to the pattern property of a fill-extrusion layer.
 */
package util

import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import styles.StyleValue

object FillExtrusionStyles {
    @JvmStatic
    fun setFillExtrusionPattern(layer: FillExtrusionLayer, value: StyleValue) {
        // A String goes to one fillExtrusionPattern overload and a List to the other; any other
        // value, null included, throws IllegalArgumentException that names the value.
        when (val v = value.value) {
            is String -> layer.fillExtrusionPattern(v)
            is List<*> -> layer.fillExtrusionPattern(v)
            else -> throw IllegalArgumentException("fillExtrusionPattern needs an image name or an expression, got $v")
        }
    }
}
