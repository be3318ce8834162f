// Stand-in for the Ixsafen capture SDK: a float rectangle.
package com.ixsafen.android.sdk.capture.internal.util

data class IxsafenRectF(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun width() = right - left
    fun height() = bottom - top
    fun centerX() = (left + right) / 2
    fun centerY() = (top + bottom) / 2
}
