package ui

import android.view.View

/** Computes the matrix from a view's coordinates to its window's. */
interface MatrixPositionCalculator {
    fun calculateMatrixToWindow(view: View, matrix: FloatArray)
}
