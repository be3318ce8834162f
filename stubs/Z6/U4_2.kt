// Stand-in for Compose UI sizes packed in a Long: width in the high 32 bits, height in the low.
package Z6

object U4_2 {
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun a(size: Long): Float = Float.fromBits(size.toInt())
}
