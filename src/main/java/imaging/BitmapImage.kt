package imaging

/** The colour layout of an image's pixels. */
enum class ColorSpaceKind { RGB, GRAYSCALE }

/** An image container that can be copied and tells its colour layout. */
interface BitmapImage : Cloneable {
    public override fun clone(): Any
    fun getColorSpaceType(): ColorSpaceKind
}
