package b7

import android.graphics.RectF
import k4.Style
import k4.Svg
import k4.p0_2

// Tints SVG styles with one colour.
object C4_2 {
    // Replaces the style's fill and stroke, where set, with color.
    @JvmStatic
    fun d(style: Style?, color: Int) {
        if (style == null) return
        if (style.fill != null) style.fill = color
        if (style.stroke != null) style.stroke = color
    }

    // The document's view box as bounds, or null when it has none.
    @JvmStatic
    fun b(doc: Svg): RectF? = doc.o?.let { RectF(it.a, it.b, it.a + it.d, it.b + it.e) }

    // Tints the node's styles and those of each child element within bounds.
    @JvmStatic
    fun a(node: p0_2, color: Int, bounds: RectF?) {
        d(node.e, color)
        d(node.f, color)
        for (child in node.i) {
            if (child is p0_2) a(child, color, bounds)
        }
    }
}
