// Stand-in for the Ixsafen capture SDK: the active video capture view model.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel

import androidx.window.core.layout.WindowSizeClass
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignmentFeedback
import io.reactivex.rxjava3.core.Observable

interface ActiveVideoCaptureViewModel {
    val detectedFace: Observable<FaceDetectorResult.FaceDetected>
    val viewState: Observable<ViewState>
    val faceAlignmentFeedback: Observable<FaceAlignmentFeedback>
    val faceAlignmentFeedbackAccessibility: Observable<FaceAlignmentFeedback>

    fun initialize(previewRect: IxsafenRectF, windowSizeClass: WindowSizeClass)
    fun completeFlow()
    fun onStop()
    fun startRecording()
    fun finishRecording()
    fun onAudioConflictAlertDialogDismissed()
    fun onMicIsNotAvailableAlertDialogDismissed()
    fun onRecordingIsTooShortAlertDialogDismissed()
    fun onRecordingTimeoutAlertDialogDismissed()
    fun onDestroy()
    fun trackScreenAnalyticsEvent()
    fun isCompletedState(): Boolean
}

sealed class ViewState {
    object FaceNotPresent : ViewState()
    object FaceAlignment : ViewState()
    object DelayStartRecording : ViewState()
    object RecordingStarted : ViewState()
    object DelayFinishRecording : ViewState()
    object RecordingFinished : ViewState()
    object Completed : ViewState()
    sealed class Error : ViewState() {
        object MicIsNotAvailable : Error()
        object AudioConflict : Error()
        object RecordingIsTooShort : Error()
        object RecordingTimeout : Error()
        object FaceAlignmentTimeout : Error()
    }
}
