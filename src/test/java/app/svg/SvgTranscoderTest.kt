/*
 * Checks how SvgTranscoder sizes the picture it renders from a parsed SVG document, and how a tint
 * option recolours paints. Each size case lists the picture's width and height, then the intrinsic
 * width and height the drawable reports.
 */
package app.svg

import app.svg.SizedPictureDrawable
import app.svg.SvgTranscoder
import k4.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SvgTranscoderTest {
    private fun transcode(doc: H0_2, tint: Int? = null): SizedPictureDrawable {
        val options = N3.k_2()
        // A tint is set only when one is given, so untinted runs use the default options.
        if (tint != null) options.set(expo.modules.image.d_2.a.a(), tint)
        return SvgTranscoder(RuntimeEnvironment.getApplication()).v({ doc }, options).get() as SizedPictureDrawable
    }

    private fun svg(width: Length?, height: Length?, box: Box?) = H0_2(Svg().apply { r = width; s = height; o = box })

    @Test fun pictureSizeFollowsLengthsThenViewBox() {
        val box = Box(0f, 0f, 100f, 50f)
        // 10.2 px rounds up to 11. A missing or percent length is derived from the other length
        // and the view box's aspect, so a height of 25 px on a 100 by 50 box gives a width of 50.
        // With no lengths the picture is 512 square, and without a view box the intrinsic size is
        // 512 by 512.
        val cases = listOf(
            svg(Length(10.2f, E0_2.px), Length(20f, E0_2.px), null) to listOf(11, 20, 512, 512),
            svg(Length(200f, E0_2.px), Length(50f, E0_2.percent), box) to listOf(200, 100, 100, 50),
            svg(null, Length(25f, E0_2.px), box) to listOf(50, 25, 100, 50),
            svg(null, null, box) to listOf(512, 512, 100, 50),
        )
        for ((doc, size) in cases) {
            val drawable = transcode(doc)
            assertEquals(size, listOf(drawable.picture.width, drawable.picture.height,
                drawable.svgIntrinsicWidth, drawable.svgIntrinsicHeight))
        }
    }

    @Test fun tintRecoloursSetPaintsOnly() {
        val doc = svg(null, null, null)
        val rule = Style().apply { fill = 1 }
        doc.b.b.add(o_2(rule))
        doc.a.e.stroke = 2
        val child = p0_2().apply { f.fill = 3 }
        val grandchild = p0_2().apply { e.stroke = 4 }
        child.i.add(grandchild)
        doc.a.i.add(child)
        transcode(doc)
        // Without a tint, no paint changes.
        assertEquals(listOf(1, null, 2, 3, 4), listOf(rule.fill, doc.a.e.fill, doc.a.e.stroke, child.f.fill, grandchild.e.stroke))
        transcode(doc, tint = 9)
        // With a tint, each paint that was set becomes the tint, including the style rule's fill.
        // Paints that were never set, such as the root fill, stay null.
        assertEquals(listOf(9, null, 9, 9, 9, null), listOf(rule.fill, doc.a.e.fill, doc.a.e.stroke, child.f.fill,
            grandchild.e.stroke, grandchild.e.fill))
    }
}
