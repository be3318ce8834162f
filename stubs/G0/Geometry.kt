// Stand-in for Compose UI geometry: Long-packed offsets (x high 32 bits).
package G0

object c_2 {
    @JvmStatic
    fun b(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun c(offset: Long): Float = Float.fromBits(offset.toInt())
}

data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
