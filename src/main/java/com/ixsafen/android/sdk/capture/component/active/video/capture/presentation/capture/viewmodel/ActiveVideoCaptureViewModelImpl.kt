/*
 * Drives the active video capture screen as a state machine stored in a BehaviorSubject of
 * ViewState, fed by face detector results, head-turn guidance, audio focus loss and timers.
 * initialize must run first to subscribe to those sources; onStop clears the subscriptions and
 * folds the current state back, so initialize can run again. Detected faces are mapped to a
 * FaceAlignment, which moves the state between FaceNotPresent, FaceAlignment and
 * DelayStartRecording and yields visual and accessibility feedback streams. startRecording and
 * finishRecording drive the camera and audio focus, while a 100 ms interval tracks elapsed
 * recording time for the too-short and timeout errors.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel

import androidx.window.core.layout.WindowSizeClass
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsCaptureStatus
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.IxsafenCameraController
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorAvc
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util.AvcTimer
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.util.OvalRect
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentFeedbackAccessibilityMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentFeedbackMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util.AudioFocusHelper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util.MicAvailabilityHelper
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * audioEnabled decides whether startRecording checks microphone availability and audio focus
 * before recording.
 */
class ActiveVideoCaptureViewModelImpl(
    private val ovalRect: OvalRect,
    private val faceDetector: FaceDetectorAvc,
    private val cameraController: IxsafenCameraController,
    private val faceAlignmentTimer: AvcTimer,
    private val headTurnGuidanceViewModel: HeadTurnGuidanceViewModel,
    private val toFaceAlignmentMapper: ToFaceAlignmentMapper,
    private val toFaceAlignmentFeedbackMapper: ToFaceAlignmentFeedbackMapper,
    private val toFaceAlignmentFeedbackAccessibilityMapper: ToFaceAlignmentFeedbackAccessibilityMapper,
    private val announcementService: AnnouncementService,
    private val analytics: IxsafenAnalytics,
    private val schedulersProvider: SchedulersProvider,
    private val micAvailabilityHelper: MicAvailabilityHelper,
    private val audioFocusHelper: AudioFocusHelper,
    val audioEnabled: Boolean,
) : ActiveVideoCaptureViewModel {

    /**
     * Takes the audio choice per call; the other constructor dependencies come from the
     * implementing side.
     */
    interface Factory {

        fun create(audioEnabled: Boolean): ActiveVideoCaptureViewModelImpl
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so the recording timer can be stopped on its own without
     * dropping the detector, head-turn and audio-focus subscriptions.
     */
    private val recordingTimerDisposable = CompositeDisposable()

    /**
     * Publish subject: faces emitted while nobody subscribes are dropped, and only faces seen
     * outside recording reach it.
     */
    private val detectedFaceSubject = PublishSubject.create<FaceDetectorResult.FaceDetected>()
    override val detectedFace: Observable<FaceDetectorResult.FaceDetected> =
        detectedFaceSubject.hide()

    /**
     * Every isXState check reads this subject's current value, so the FaceNotPresent default
     * governs the first detector result and the check in startFaceNotDetectedFeedbackTimer.
     */
    private val viewStateSubject = BehaviorSubject.createDefault<ViewState>(ViewState.FaceNotPresent)
    /**
     * distinctUntilChanged only filters what subscribers see; repeated setViewState calls with the
     * same value still replace the stored value.
     */
    override val viewState: Observable<ViewState> =
        viewStateSubject.hide().distinctUntilChanged()

    private val faceAlignmentFeedbackSubject = PublishSubject.create<FaceAlignmentFeedback>()
    /**
     * Analytics are tracked as a side effect of delivery, so an event is recorded each time a
     * subscriber receives a changed feedback value, not when the value enters the subject.
     */
    override val faceAlignmentFeedback: Observable<FaceAlignmentFeedback> =
        faceAlignmentFeedbackSubject
            .hide()
            .distinctUntilChanged()
            .doOnNext { feedback ->
                val analyticsEvent = when (feedback) {
                    // Feedback values without an analytics counterpart, such as Idle, fall to the
                    // else branch and return from the lambda without tracking anything.
                    FaceAlignmentFeedback.MoveBack -> AvcAnalyticsFaceAlignment.FACE_TOO_CLOSE
                    FaceAlignmentFeedback.MoveCloser -> AvcAnalyticsFaceAlignment.FACE_TOO_FAR
                    FaceAlignmentFeedback.FaceNotCentered -> AvcAnalyticsFaceAlignment.FACE_NOT_CENTERED
                    FaceAlignmentFeedback.FaceNotDetected -> AvcAnalyticsFaceAlignment.NO_FACE_DETECTED
                    FaceAlignmentFeedback.FaceAligned -> AvcAnalyticsFaceAlignment.FACE_ALIGNED
                    else -> return@doOnNext
                }

                trackFaceAlignmentAnalyticsEvent(analyticsEvent)
            }

    /**
     * Starts at Idle so a new subscriber always receives the latest accessibility feedback at
     * once.
     */
    private val faceAlignmentFeedbackAccessibilitySubject =
        BehaviorSubject.createDefault<FaceAlignmentFeedback>(FaceAlignmentFeedback.Idle)
    override val faceAlignmentFeedbackAccessibility: Observable<FaceAlignmentFeedback> =
        faceAlignmentFeedbackAccessibilitySubject.hide().distinctUntilChanged()

    /**
     * Elapsed recording time in milliseconds, written by the recording timer on the UI scheduler
     * and read when head-turn guidance completes; the first tick of a new recording sets it back
     * to 0.
     */
    private var recordingTime = 0L

    /**
     * The feedback timer starts only if the state is still FaceNotPresent, and the face-detected
     * subscription fixes the oval from this preview size and window class for its lifetime.
     */
    override fun initialize(previewRect: IxsafenRectF, windowSizeClass: WindowSizeClass) {
        startFaceNotDetectedFeedbackTimer()
        observeFaceNotDetected()
        observeFaceDetected(previewRect, windowSizeClass)
        observeHeadTurnCompleted()
        observeAudioFocus()
    }

    override fun completeFlow() {
        setViewState(ViewState.Completed)
    }

    /**
     * Subscriptions are cleared and the timer cancelled before resetStates, so no late detector
     * result or timer callback can overwrite the reset state; the camera is stopped last, after
     * any recording has been cancelled.
     */
    override fun onStop() {
        compositeDisposable.clear()
        faceAlignmentTimer.cancel()
        resetStates()
        cameraController.onStop()
    }

    /**
     * Mic availability is checked before audio focus, so an unavailable mic wins. Audio focus is
     * only requested when audio is enabled and the announcement service is off; with announcements
     * on, recording proceeds without requesting it. On either error the camera is not touched.
     */
    override fun startRecording() {
        if (audioEnabled && !micAvailabilityHelper.isMicAvailable) {
            setViewState(ViewState.Error.MicIsNotAvailable)
            return
        } else if (audioEnabled && !announcementService.isEnabled && !audioFocusHelper.requestAudioFocusIfPossible()) {
            setViewState(ViewState.Error.AudioConflict)
            return
        }

        // The state is set before the camera starts, so face results arriving meanwhile already
        // route angles to head-turn guidance.
        setViewState(ViewState.RecordingStarted)

        cameraController.startRecording()
        startRecordingTimer()

        trackCaptureStatusAnalyticsEvent(AvcAnalyticsCaptureStatus.CAPTURE_STARTED)
    }

    /**
     * Does not clear the recording timer; in the normal path the head-turn completion handler
     * already cleared it when entering DelayFinishRecording.
     */
    override fun finishRecording() {
        audioFocusHelper.abandonAudioFocus()
        cameraController.stopRecording()
        setViewState(ViewState.RecordingFinished)

        trackCaptureStatusAnalyticsEvent(AvcAnalyticsCaptureStatus.CAPTURE_COMPLETED)
    }

    /**
     * These dismissal handlers only reset the camera and return to FaceAlignment; the too-short
     * and timeout variants below also track a restart event.
     */
    override fun onAudioConflictAlertDialogDismissed() {
        onAlertDialogDismissed()
    }

    override fun onMicIsNotAvailableAlertDialogDismissed() {
        onAlertDialogDismissed()
    }

    override fun onRecordingIsTooShortAlertDialogDismissed() {
        onAlertDialogDismissed()

        analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTooFastRestartCapture)
    }

    override fun onRecordingTimeoutAlertDialogDismissed() {
        onAlertDialogDismissed()

        analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTimeoutRestartCapture)
    }

    override fun onDestroy() {
        cameraController.onDestroy()
    }

    override fun trackScreenAnalyticsEvent() {
        analytics.track(AvcAnalyticsEvent.FaceAlignment)
    }

    /**
     * Reads the stored value, so it is true right after completeFlow or after onStop folds
     * RecordingFinished into Completed.
     */
    override fun isCompletedState(): Boolean = viewStateSubject.value == ViewState.Completed

    internal fun setViewState(viewState: ViewState) {
        viewStateSubject.onNext(viewState)
    }

    /**
     * With the announcement service on, the wait before the first FaceNotDetected feedback is
     * 10000 ms instead of 5000 ms.
     */
    private fun getFaceNotDetectedFeedbackTimeout(): Long = if (announcementService.isEnabled) {
        TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS_ACCESSIBILITY
    } else {
        TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS
    }

    /**
     * Same choice for the second stage: after that feedback, another 5000 ms (10000 ms with
     * announcements) passes before FaceAlignmentTimeout.
     */
    private fun getFaceNotDetectedTransitionTimeout(): Long = if (announcementService.isEnabled) {
        TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS_ACCESSIBILITY
    } else {
        TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS
    }

    /**
     * Cap checked by the recording timer; with 100 ms ticks it matches tick value 140, which fires
     * about 14.1 s after recording starts.
     */
    private fun getAdjustedMaxRecordingTime(): Long {
        return 14000L
    }

    /**
     * Focus loss cancels an active recording first and then shows AudioConflict in any state,
     * including before recording starts.
     */
    private fun observeAudioFocus() {
        compositeDisposable += audioFocusHelper.getFocusLostObservable()
            .observeOn(schedulersProvider.ui)
            .subscribe { _ ->
                if (isRecordingStartedState()) cancelRecording()
                setViewState(ViewState.Error.AudioConflict)
            }
    }

    private fun observeFaceDetected(previewRect: IxsafenRectF, windowSizeClass: WindowSizeClass) {
        // Computed once per initialize; a change of preview size or window class takes effect only
        // through a new initialize call.
        val ovalRect = ovalRect.get(previewRect.width(), previewRect.height(), windowSizeClass)

        compositeDisposable += faceDetector.resultObservable
            .filter { it is FaceDetectorResult.FaceDetected }
            .cast(FaceDetectorResult.FaceDetected::class.java)
            .observeOn(schedulersProvider.ui)
            .doOnNext { faceDetected ->
                if (isRecordingStartedState()) {
                    // While recording, only the face angle is used, to drive head-turn guidance;
                    // outside recording the full detection result is republished.
                    headTurnGuidanceViewModel.handleFaceRotation(faceDetected.faceAngle)
                } else {
                    detectedFaceSubject.onNext(faceDetected)
                }
            }
            .map { faceDetected ->
                val previewOval = ovalRect
                val faceRect = faceDetected.faceRect
                val faceAngle = faceDetected.faceAngle
                // Normalization is requested once the face has been aligned, in
                // DelayStartRecording and RecordingStarted, and not while the user is still
                // aligning.
                val isRecordingNormalizationNeeded =
                    isDelayStartRecordingState() || isRecordingStartedState()

                // The mapper runs for every result, but the filter after it drops alignments in
                // other states such as DelayFinishRecording, RecordingFinished, Completed and
                // Error, so those states get no feedback or state change.
                toFaceAlignmentMapper.map(
                    previewOval,
                    faceRect,
                    faceAngle,
                    isRecordingNormalizationNeeded
                )
            }
            .filter { isFaceNotPresentState() ||
                    isFaceAlignmentState() ||
                    isDelayStartRecordingState() ||
                    isRecordingStartedState()
            }
            .doOnNext { faceAlignment ->
                emitFaceAlignmentFeedback(toFaceAlignmentFeedbackMapper.map(faceAlignment))
            }
            .doOnNext { faceAlignment ->
                if (isFaceMisalignedDuringRecording(faceAlignment)) {
                    // During recording a misaligned face first sends FaceNotCentered; the mapped
                    // value follows right after, so the accessibility stream shows both when they
                    // differ.
                    emitFaceAlignmentAccessibilityFeedback(FaceAlignmentFeedback.FaceNotCentered)
                }
                emitFaceAlignmentAccessibilityFeedback(
                    toFaceAlignmentFeedbackAccessibilityMapper.map(faceAlignment)
                )
            }
            .subscribe(::handleFaceAlignment)
    }

    /**
     * distinctUntilChanged on raw results lets a run of equal FaceNotDetected results trigger only
     * once; the state filter runs on the detector's thread before observeOn, and FaceNotPresent is
     * excluded, leaving that case to the no-face timers.
     */
    private fun observeFaceNotDetected() {
        compositeDisposable += faceDetector.resultObservable
            .distinctUntilChanged()
            .filter { it is FaceDetectorResult.FaceNotDetected }
            .cast(FaceDetectorResult.FaceNotDetected::class.java)
            .filter { isFaceAlignmentState() ||
                    isDelayStartRecordingState() ||
                    isRecordingStartedState()
            }
            .observeOn(schedulersProvider.ui)
            .subscribe {
                handleFaceNotDetected()
            }
    }

    /**
     * No observeOn here, so the handler runs on whatever thread head-turn guidance emits on; it
     * acts only in RecordingStarted.
     */
    private fun observeHeadTurnCompleted() {
        compositeDisposable += headTurnGuidanceViewModel.viewState
            .filter { it is HeadTurnGuidanceViewModel.ViewState.Completed }
            .filter { isRecordingStartedState() }
            .subscribe {
                // recordingTime trails by one 100 ms tick: 1500 is written at about 1.6 s, so a
                // turn finished at 1.55 s still reads 1400 and counts as too short.
                if (recordingTime < MIN_RECORDING_TIME_MILLISECONDS) {
                    cancelRecording()
                    setViewState(ViewState.Error.RecordingIsTooShort)
                    analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTooFast)
                } else {
                    // Disposing the timer here keeps its completion, the timeout error, from
                    // firing during the delayed finish.
                    recordingTimerDisposable.clear()
                    setViewState(ViewState.DelayFinishRecording)
                }
            }
    }

    /**
     * Two-stage timeout for a face never seen: stage one emits FaceNotDetected, then chains the
     * transition timer on the same faceAlignmentTimer, giving 5000 + 5000 = 10 s, or 20 s with
     * announcements, before the error.
     */
    private fun startFaceNotDetectedFeedbackTimer() {
        if (isFaceNotPresentState()) {
            faceAlignmentTimer.start(getFaceNotDetectedFeedbackTimeout()) {
                emitFaceAlignmentFeedback(FaceAlignmentFeedback.FaceNotDetected)
                emitFaceAlignmentAccessibilityFeedback(FaceAlignmentFeedback.FaceNotDetected)
                startFaceNotDetectedTransitionTimeoutTimer()
            }
        }
    }

    private fun startFaceNotDetectedTransitionTimeoutTimer() {
        // Ends in FaceAlignmentTimeout unless a face result arriving in FaceNotPresent cancels the
        // timer first.
        faceAlignmentTimer.start(getFaceNotDetectedTransitionTimeout()) {
            setViewState(ViewState.Error.FaceAlignmentTimeout)
        }
    }

    private fun startRecordingTimer() {
        // The first tick fires after 100 ms with value 0, so recordingTime is the tick value times
        // 100 and trails real time by one period.
        recordingTimerDisposable += Observable.interval(
            TIMER_PERIOD_MILLISECONDS,
            TIMER_PERIOD_MILLISECONDS,
            TimeUnit.MILLISECONDS,
            schedulersProvider.timer
        ).takeUntil {
            // takeUntil passes the matching tick through and then completes: tick 140 gives 14000,
            // which is written to recordingTime, and completion calls g, ending the recording with
            // RecordingTimeout.
            val milliseconds = it * TIMER_PERIOD_MILLISECONDS
            milliseconds == getAdjustedMaxRecordingTime()
        }
        .observeOn(schedulersProvider.ui)
        .doOnNext { recordingTime = it * TIMER_PERIOD_MILLISECONDS }
        .doOnComplete { g(this) }
        .subscribe()
    }

    /**
     * Pre-recording and error states restart at FaceNotPresent, an active or finishing recording
     * is cancelled first, a finished recording counts as Completed, and FaceNotPresent or
     * Completed stay as they are.
     */
    private fun resetStates() {
        val viewState = viewStateSubject.value

        when (viewState) {
            ViewState.FaceAlignment,
            ViewState.DelayStartRecording,
            is ViewState.Error -> setViewState(ViewState.FaceNotPresent)

            ViewState.RecordingStarted,
            ViewState.DelayFinishRecording -> {
                cancelRecording()
                setViewState(ViewState.FaceNotPresent)
            }

            ViewState.RecordingFinished -> setViewState(ViewState.Completed)
            else -> Unit
        }
    }

    /**
     * Shared by every abort path; a RuntimeException from stopping the camera is only logged, so
     * the caller can still set its error or reset state.
     */
    private fun cancelRecording() {
        recordingTimerDisposable.clear()

        audioFocusHelper.abandonAudioFocus()

        try {
            cameraController.stopRecording()
        } catch (exception: RuntimeException) {
            Timber.e(exception)
        }
    }

    private fun handleFaceAlignment(it: FaceAlignment) {
        // Any face result in FaceNotPresent cancels the pending no-face timer, whether it came
        // from initialize or handleFaceNotDetected.
        if (isFaceNotPresentState()) {
            faceAlignmentTimer.cancel()
        }
        when (it) {
            is FaceAlignment.FaceCenterIsNotAligned,
            FaceAlignment.FaceCenterIsAligned.FaceIsTooBig,
            FaceAlignment.FaceCenterIsAligned.FaceIsTooSmall
            -> {
                // A misaligned face aborts an active recording and resets the camera before the
                // state drops back to FaceAlignment.
                resetPreviewIfRecordingStartedState()
                setViewState(ViewState.FaceAlignment)
            }

            FaceAlignment.FaceCenterIsAligned.FaceIsAligned -> {
                // An aligned face only advances from FaceNotPresent or FaceAlignment; in
                // DelayStartRecording or RecordingStarted the state is left as it is.
                if (isFaceNotPresentState() || isFaceAlignmentState()) {
                    setViewState(ViewState.DelayStartRecording)
                }
            }
        }
    }

    /**
     * Reached only from FaceAlignment, DelayStartRecording or RecordingStarted; it skips the first
     * feedback stage and starts the transition timer at once, so the timeout follows after 5000
     * ms, or 10000 ms with announcements.
     */
    private fun handleFaceNotDetected() {
        resetPreviewIfRecordingStartedState()
        setViewState(ViewState.FaceNotPresent)

        val faceNotDetectedFeedback = FaceAlignmentFeedback.FaceNotDetected
        emitFaceAlignmentFeedback(faceNotDetectedFeedback)
        emitFaceAlignmentAccessibilityFeedback(faceNotDetectedFeedback)

        startFaceNotDetectedTransitionTimeoutTimer()
    }

    private fun resetPreviewIfRecordingStartedState() {
        if (isRecordingStartedState()) {
            cancelRecording()
            cameraController.reset()
            trackCaptureStatusAnalyticsEvent(AvcAnalyticsCaptureStatus.FACE_LOST)
        }
    }

    /**
     * Returns to FaceAlignment rather than FaceNotPresent, so no no-face timer starts; the next
     * detector result moves the state on.
     */
    private fun onAlertDialogDismissed() {
        cameraController.reset()
        setViewState(ViewState.FaceAlignment)
    }

    private fun emitFaceAlignmentFeedback(faceAlignmentFeedback: FaceAlignmentFeedback) {
        faceAlignmentFeedbackSubject.onNext(faceAlignmentFeedback)
    }

    private fun emitFaceAlignmentAccessibilityFeedback(faceAlignmentFeedback: FaceAlignmentFeedback) {
        faceAlignmentFeedbackAccessibilitySubject.onNext(faceAlignmentFeedback)
    }

    private fun isFaceNotPresentState() = viewStateSubject.value == ViewState.FaceNotPresent

    private fun isFaceAlignmentState() = viewStateSubject.value == ViewState.FaceAlignment

    private fun isDelayStartRecordingState() = viewStateSubject.value == ViewState.DelayStartRecording

    private fun isRecordingStartedState() = viewStateSubject.value == ViewState.RecordingStarted

    private fun trackCaptureStatusAnalyticsEvent(status: AvcAnalyticsCaptureStatus) {
        analytics.track(AvcAnalyticsEvent.FaceCaptureStatus(status.value))
    }

    private fun trackFaceAlignmentAnalyticsEvent(faceAlignment: AvcAnalyticsFaceAlignment) {
        analytics.track(AvcAnalyticsEvent.FaceAlignmentStatus(faceAlignment.value))
    }

    /**
     * True only for misaligned results while recording, the same three cases that abort a
     * recording in handleFaceAlignment.
     */
    private fun isFaceMisalignedDuringRecording(faceAlignment: FaceAlignment) =
        when (faceAlignment) {
            is FaceAlignment.FaceCenterIsNotAligned,
            FaceAlignment.FaceCenterIsAligned.FaceIsTooBig,
            FaceAlignment.FaceCenterIsAligned.FaceIsTooSmall -> isRecordingStartedState()

            else -> false
        }

    companion object {
        /** The recording timer's completion: the recording timed out. */
        @JvmStatic
        fun g(viewModel: ActiveVideoCaptureViewModelImpl) = with(viewModel) {
            // Runs on the UI scheduler from the timer's completion; cancelling first releases
            // audio focus and stops the camera before the error state appears.
            cancelRecording()
            setViewState(ViewState.Error.RecordingTimeout)
            analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTimeout)
        }

        const val MAX_RECORDING_TIME_MILLISECONDS = 15000L
        /**
         * Compared against recordingTime when head-turn guidance completes.
         */
        const val MIN_RECORDING_TIME_MILLISECONDS = 1500L
        const val TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS = 5000L
        const val TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS_ACCESSIBILITY = 10000L
        const val TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS = 5000L
        const val TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS_ACCESSIBILITY = 10000L
        /**
         * Tick length of the recording timer and the step size of recordingTime.
         */
        const val TIMER_PERIOD_MILLISECONDS = 100L
    }
}
