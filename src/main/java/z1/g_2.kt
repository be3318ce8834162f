/*
 * Immutable four-sided insets with value equality, conversions to and from the platform Insets
 * type, and a shared all-zero instance.
 */
package z1

import android.graphics.Insets

// a left, b top, c right, d bottom.
class g_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    fun e(): Insets = Insets.of(a, b, c, d)

    override fun equals(other: Any?) = other is g_2 && a == other.a && b == other.b && c == other.c && d == other.d

    /**
     * For example, (1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode() = ((a * 31 + b) * 31 + c) * 31 + d

    override fun toString() = "Insets{left=$a, top=$b, right=$c, bottom=$d}"

    companion object {
        /**
         * Shared zero instance, equal to any g_2 built from four zeros.
         */
        @JvmField
        val NONE = g_2(0, 0, 0, 0)

        @JvmStatic
        fun b(left: Int, top: Int, right: Int, bottom: Int) = g_2(left, top, right, bottom)

        @JvmStatic
        fun d(insets: Insets) = g_2(insets.left, insets.top, insets.right, insets.bottom)
    }
}
