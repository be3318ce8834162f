// Stand-in for the Ixsafen capture SDK: the oval the face must fill, centred.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.util

import androidx.window.core.layout.WindowSizeClass
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

class OvalRect {
    fun get(width: Float, height: Float, windowSizeClass: WindowSizeClass): IxsafenRectF {
        val ovalWidth = width * 0.6f
        val ovalHeight = ovalWidth * 1.3f
        val left = (width - ovalWidth) / 2
        val top = (height - ovalHeight) / 2
        return IxsafenRectF(left, top, left + ovalWidth, top + ovalHeight)
    }
}
