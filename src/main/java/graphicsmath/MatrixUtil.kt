package graphicsmath

import android.graphics.Matrix

// 3x3 matrices kept as row-major float arrays of 9.
object MatrixUtil {
    @JvmStatic
    fun resetToIdentity(m: FloatArray) {
        m.fill(0f)
        m[0] = 1f; m[4] = 1f; m[8] = 1f
    }

    // Post-translates m by (x, y).
    @JvmStatic
    fun translate(m: FloatArray, x: Float, y: Float) {
        m[2] += x * m[8]; m[5] += y * m[8]
        m[0] += x * m[6]; m[1] += x * m[7]
        m[3] += y * m[6]; m[4] += y * m[7]
    }

    @JvmStatic
    fun setFrom(m: FloatArray, matrix: Matrix) {
        matrix.getValues(m)
    }
}
