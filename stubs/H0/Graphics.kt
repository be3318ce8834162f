// Stand-in for Compose UI graphics: rect outline o_2; layer scope (g, j).
package H0

import G0.d_2

data class o_2(val rect: d_2)

class t_2 {
    @JvmField var g: Long = 0L
    @JvmField var j: o_2? = null
}
