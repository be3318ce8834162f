// Stand-in for Compose UI graphics: a rectangular outline (o_2) and the layer scope a draw lambda
// fills in: its size (g) and outline (j).
package H0

import G0.d_2

data class o_2(val rect: d_2)

class t_2 {
    @JvmField var g: Long = 0L
    @JvmField var j: o_2? = null
}
