// Stand-in for the Ixsafen capture SDK: where the capture overlay's frame sits.
package com.ixsafen.android.sdk.capture.ui.camera

data class OverlayMetrics(val left: Float, val top: Float, val width: Float, val height: Float)
