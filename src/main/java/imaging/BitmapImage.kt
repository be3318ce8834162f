/*
 * A cloneable image that reports whether its color space is RGB or grayscale.
 */
package imaging

enum class ColorSpaceKind { RGB, GRAYSCALE }

interface BitmapImage : Cloneable {
    public override fun clone(): Any
    fun getColorSpaceType(): ColorSpaceKind
}
