// Stand-in for Compose sizes in a Long: width high 32 bits, height low.
package Z6

object U4_2 {
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun a(size: Long): Float = Float.fromBits(size.toInt())
}
