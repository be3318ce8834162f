// Stand-in for Compose UI geometry: offsets packed in a Long (x in the high 32 bits, y in the low),
// and rectangles.
package G0

object c_2 {
    @JvmStatic
    fun b(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun c(offset: Long): Float = Float.fromBits(offset.toInt())
}

data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
