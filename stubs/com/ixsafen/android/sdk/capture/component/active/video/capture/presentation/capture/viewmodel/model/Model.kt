// Stand-in for the Ixsafen capture SDK: how the face sits in the oval; its feedback.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model

sealed class FaceAlignment {
    object FaceCenterIsNotAligned : FaceAlignment()
    sealed class FaceCenterIsAligned : FaceAlignment() {
        object FaceIsTooBig : FaceCenterIsAligned()
        object FaceIsTooSmall : FaceCenterIsAligned()
        object FaceIsAligned : FaceCenterIsAligned()
    }
}

sealed class FaceAlignmentFeedback {
    object Idle : FaceAlignmentFeedback()
    object MoveBack : FaceAlignmentFeedback()
    object MoveCloser : FaceAlignmentFeedback()
    object FaceNotCentered : FaceAlignmentFeedback()
    object FaceNotDetected : FaceAlignmentFeedback()
    object FaceAligned : FaceAlignmentFeedback()
}
