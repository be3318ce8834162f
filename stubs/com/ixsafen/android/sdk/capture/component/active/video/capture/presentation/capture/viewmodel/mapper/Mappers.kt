// Stand-in for the Ixsafen capture SDK: maps a face to its oval alignment.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignmentFeedback

class ToFaceAlignmentMapper {
    fun map(oval: IxsafenRectF, face: IxsafenRectF, faceAngle: Float?, isRecordingNormalizationNeeded: Boolean): FaceAlignment {
        val centred = face.centerX() in oval.left..oval.right && face.centerY() in oval.top..oval.bottom
        val ratio = face.width() / oval.width()
        val slack = if (isRecordingNormalizationNeeded) 0.2f else 0f
        return when {
            !centred -> FaceAlignment.FaceCenterIsNotAligned
            ratio > 1.1f + slack -> FaceAlignment.FaceCenterIsAligned.FaceIsTooBig
            ratio < 0.7f - slack -> FaceAlignment.FaceCenterIsAligned.FaceIsTooSmall
            else -> FaceAlignment.FaceCenterIsAligned.FaceIsAligned
        }
    }
}

class ToFaceAlignmentFeedbackMapper {
    fun map(alignment: FaceAlignment): FaceAlignmentFeedback = feedbackFor(alignment)
}

class ToFaceAlignmentFeedbackAccessibilityMapper {
    fun map(alignment: FaceAlignment): FaceAlignmentFeedback = feedbackFor(alignment)
}

private fun feedbackFor(alignment: FaceAlignment): FaceAlignmentFeedback = when (alignment) {
    FaceAlignment.FaceCenterIsNotAligned -> FaceAlignmentFeedback.FaceNotCentered
    FaceAlignment.FaceCenterIsAligned.FaceIsTooBig -> FaceAlignmentFeedback.MoveBack
    FaceAlignment.FaceCenterIsAligned.FaceIsTooSmall -> FaceAlignmentFeedback.MoveCloser
    FaceAlignment.FaceCenterIsAligned.FaceIsAligned -> FaceAlignmentFeedback.FaceAligned
}
