/*
 * Turns a decoded SVG resource into a Drawable. When the options hold an Int color, it first
 * passes that color through C4_2. It then picks a render size, gets a Picture from tempSVG.e and
 * wraps it in SizedPictureDrawable. The drawable's intrinsic size comes from tempSVG.b() and does
 * not depend on the picture's render size.
 */
package app.svg

import P3.B_2
import a4.a_2
import android.content.Context
import android.graphics.drawable.Drawable
import b7.C4_2
import expo.modules.image.d_2
import k4.E0_2
import k4.H0_2
import k4.o_2
import k4.p0_2
import N3.k_2
import V3.c_2
import kotlin.math.ceil

internal class SvgTranscoder(
    val context: Context,
) : a_2<H0_2, Drawable> {
    override fun v(
        toTranscode: B_2<H0_2>,
        options: k_2,
    ): B_2<Drawable> {
        val tempSVG = toTranscode.get()
        // Intrinsic width and height fall back to 512 when b() or its value is null; they are only
        // handed to the drawable and never size the picture.
        val width = tempSVG.b()?.width()?.toInt() ?: 512
        val height = tempSVG.b()?.height()?.toInt() ?: 512

        // SVG color handling
        val defaultColor = options.c(d_2.a.a()) as Int?
        if (defaultColor != null) {
            val doc = tempSVG.a
            val styles = tempSVG.b.b as ArrayList<o_2>?

            // Handle individual elements
            if (styles != null) {
                for (style in styles) {
                    C4_2.d(style.b, defaultColor)
                }
            }

            // Handle whole document
            C4_2.d(doc.e, defaultColor)
            C4_2.d(doc.f, defaultColor)

            val boundsRect = C4_2.b(doc)
            for (node in doc.i) {
                C4_2.a(node as p0_2, defaultColor, boundsRect)
            }
        }

        // Original size
        val doc = tempSVG.a
        var viewBoxRect = doc.o
        val svgWidth = doc.r
        val svgHeight = doc.s
        val picture = when {
            // Explicit non-percent width and height are used directly, each rounded up, so 10.2
            // becomes 11.
            svgWidth != null && svgWidth.b != E0_2.percent && svgHeight != null && svgHeight.b != E0_2.percent -> {
                val width = svgWidth.c()
                val height = svgHeight.c()
                tempSVG.e(ceil(width.toDouble()).toInt(), ceil(height.toDouble()).toInt())
            }
            svgWidth != null && viewBoxRect != null -> {
                val width = svgWidth.c()
                // If the first case fails, height comes from the viewBox ratio: width 100,
                // viewBoxRect.e 25 and viewBoxRect.d 50 give 25 * 100 / 50 = 50.
                val height = viewBoxRect.e.times(width).div(viewBoxRect.d)
                tempSVG.e(ceil(width.toDouble()).toInt(), ceil(height.toDouble()).toInt())
            }
            svgHeight != null && viewBoxRect != null -> {
                val height = svgHeight.c()
                val width = viewBoxRect.d.times(height).div(viewBoxRect.e)
                tempSVG.e(ceil(width.toDouble()).toInt(), ceil(height.toDouble()).toInt())
            }
            else -> {
                // With no usable size and no viewBox to derive one, the picture is 512 by 512.
                val width = 512
                val height = 512
                tempSVG.e(width, height)
            }
        }

        // Return drawable
        val drawable = SizedPictureDrawable(picture, width, height)
        return c_2(drawable)
    }
}
