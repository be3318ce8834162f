// Stand-in for a library lookup helper: the source's value under a key.
package Dh

object P_2 {
    @JvmStatic
    fun e(source: Bh.h, key: Any?): Any? = source.values[key]
}
