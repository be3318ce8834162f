/*
 * Contract for filling a caller-supplied float matrix for a given view through
 * calculateMatrixToWindow.
 */
package ui

import android.view.View

interface MatrixPositionCalculator {
    fun calculateMatrixToWindow(view: View, matrix: FloatArray)
}
