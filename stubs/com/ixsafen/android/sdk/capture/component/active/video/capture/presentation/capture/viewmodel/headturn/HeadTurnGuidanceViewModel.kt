// Stand-in for the Ixsafen capture SDK: head-turn guidance (30 degrees each way).
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HeadTurnGuidanceViewModel {
    sealed class ViewState {
        object Turning : ViewState()
        object Completed : ViewState()
    }

    private val state = BehaviorSubject.createDefault<ViewState>(ViewState.Turning)
    private var turnedLeft = false
    private var turnedRight = false

    val viewState: Observable<ViewState> = state.hide()

    fun handleFaceRotation(faceAngle: Float?) {
        if (faceAngle == null) return
        if (faceAngle <= -30f) turnedLeft = true
        if (faceAngle >= 30f) turnedRight = true
        if (turnedLeft && turnedRight && state.value != ViewState.Completed) state.onNext(ViewState.Completed)
    }
}
