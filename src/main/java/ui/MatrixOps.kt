package ui

object MatrixOps {
    // m = m x t (t is applied to points before m).
    @JvmStatic
    fun preTransform(m: FloatArray, t: FloatArray) {
        val r = FloatArray(9)
        for (i in 0..2) for (j in 0..2) r[i * 3 + j] = (0..2).sumOf { k -> (m[i * 3 + k] * t[k * 3 + j]).toDouble() }.toFloat()
        r.copyInto(m)
    }
}
