// Stand-in for the Ixsafen capture SDK: the active video capture's face detector.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import io.reactivex.rxjava3.core.Observable

interface FaceDetectorAvc {
    val resultObservable: Observable<FaceDetectorResult>
}

sealed class FaceDetectorResult {
    data class FaceDetected(val faceRect: IxsafenRectF, val faceAngle: Float?) : FaceDetectorResult()
    object FaceNotDetected : FaceDetectorResult()
}
