/*
 * Robolectric tests for the active video capture view model, fed with stub collaborators so that
 * face results, camera calls, time and audio state are all under the test's control. Face results
 * are pushed by hand through a PublishSubject, camera controller calls are logged as strings in
 * one list, and every timer runs on a single TestScheduler that moves only when the test calls
 * advanceTimeBy. The UI scheduler is trampoline, so each view state is emitted synchronously
 * inside the call that causes it. Most tests follow the same order: subscribe to viewState,
 * initialize with the preview rect, then feed faces and start or finish recording.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel

import android.content.Context
import android.media.AudioManager
import androidx.window.core.layout.WindowSizeClass
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.IxsafenCameraController
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorAvc
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util.AvcTimer
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.util.OvalRect
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.ViewState
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentFeedbackAccessibilityMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentFeedbackMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util.AudioFocusHelper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util.MicAvailabilityHelper
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ActiveVideoCaptureTest {
    /**
     * A getter, so the Robolectric application is read afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same TestScheduler is both the AvcTimer clock and the provider's timer scheduler, so a
     * single advanceTimeBy moves every delay the view model uses.
     */
    private val clock = TestScheduler()
    /**
     * The detector stub exposes this subject through hide(), so the view model sees a plain
     * Observable while the test calls onNext directly.
     */
    private val faces = PublishSubject.create<FaceDetectorResult>()
    /**
     * Each camera stub method appends its own name here, which lets the tests check the exact
     * order of start, stop, reset and lifecycle calls.
     */
    private val camera = ArrayList<String>()
    /**
     * Analytics and announcements are shared by every view model built within one test, so setting
     * accessibilityEnabled affects the models created after it.
     */
    private val analytics = IxsafenAnalytics()
    private val announcements = AnnouncementService()
    /**
     * A 1000 by 1000 preview whose centre, 500 by 500, is the same centre that face() uses.
     */
    private val preview = IxsafenRectF(0f, 0f, 1000f, 1000f)

    /**
     * Builds a fresh view model on the shared stubs; when audio is true, the test expects
     * startRecording to check microphone availability and audio focus before it touches the
     * camera.
     */
    private fun viewModel(audio: Boolean) = ActiveVideoCaptureViewModelImpl(
        OvalRect(),
        object : FaceDetectorAvc { override val resultObservable = faces.hide() },
        object : IxsafenCameraController {
            override fun startRecording() { camera.add("start") }
            override fun stopRecording() { camera.add("stop") }
            override fun reset() { camera.add("reset") }
            override fun onStop() { camera.add("onStop") }
            override fun onDestroy() { camera.add("onDestroy") }
        },
        AvcTimer(clock), HeadTurnGuidanceViewModel(), ToFaceAlignmentMapper(), ToFaceAlignmentFeedbackMapper(),
        ToFaceAlignmentFeedbackAccessibilityMapper(), announcements, analytics,
        object : SchedulersProvider {
            override fun getUi() = Schedulers.trampoline()
            override fun getTimer() = clock
        },
        MicAvailabilityHelper(app), AudioFocusHelper(app), audio,
    )

    /**
     * Makes a square face box of the given side centred on 500 by 500; for example, size 600 gives
     * 200 to 800 on both axes, and angle goes in as the second FaceDetected argument.
     */
    private fun face(size: Float, angle: Float = 0f) =
        FaceDetectorResult.FaceDetected(IxsafenRectF(500 - size / 2, 500 - size / 2, 500 + size / 2, 500 + size / 2), angle)

    @Test fun faceNotDetectedTimersLeadToTimeout() {
        val vm = viewModel(false)
        val states = vm.viewState.test()
        val feedback = vm.faceAlignmentFeedback.test()
        vm.initialize(preview, WindowSizeClass())
        // After five seconds with no face, exactly one FaceNotDetected feedback is expected; five
        // more seconds move the state from FaceNotPresent to FaceAlignmentTimeout.
        clock.advanceTimeBy(5000, TimeUnit.MILLISECONDS)
        assertEquals(listOf<Any>(FaceAlignmentFeedback.FaceNotDetected), feedback.values())
        clock.advanceTimeBy(5000, TimeUnit.MILLISECONDS)
        assertEquals(listOf(ViewState.FaceNotPresent, ViewState.Error.FaceAlignmentTimeout), states.values())
        // With accessibility on, each step takes 10 s.
        announcements.accessibilityEnabled = true
        val slow = viewModel(false)
        val slowStates = slow.viewState.test()
        slow.initialize(preview, WindowSizeClass())
        // The shared clock already stands at 10 s, but the slow model's delays count from its own
        // initialize: 15 s later only FaceNotPresent has appeared, and by 20 s the timeout has
        // appeared.
        clock.advanceTimeBy(15000, TimeUnit.MILLISECONDS)
        assertEquals(listOf(ViewState.FaceNotPresent), slowStates.values())
        clock.advanceTimeBy(5000, TimeUnit.MILLISECONDS)
        assertEquals(ViewState.Error.FaceAlignmentTimeout, slowStates.values().last())
    }

    @Test fun alignedFaceRecordsUntilHeadTurnOrTimeout() {
        val vm = viewModel(false)
        val states = vm.viewState.test()
        vm.faceAlignmentFeedback.test()
        vm.initialize(preview, WindowSizeClass())
        // A 100-wide face is expected to keep the model in FaceAlignment and log face_too_far, and
        // a 600-wide face then moves it straight to DelayStartRecording.
        faces.onNext(face(100f))
        faces.onNext(face(600f))
        assertEquals(listOf(ViewState.FaceNotPresent, ViewState.FaceAlignment, ViewState.DelayStartRecording), states.values())
        assertTrue(analytics.events.contains(AvcAnalyticsEvent.FaceAlignmentStatus("face_too_far")))
        vm.startRecording()
        clock.advanceTimeBy(1000, TimeUnit.MILLISECONDS)
        // Turning to -40 and then +40 degrees only one second after start is expected to give
        // RecordingIsTooShort and a too-fast error event.
        faces.onNext(face(600f, -40f)); faces.onNext(face(600f, 40f))
        assertEquals(ViewState.Error.RecordingIsTooShort, states.values().last())
        assertTrue(analytics.events.contains(AvcAnalyticsEvent.FaceCaptureErrorTooFast))
        // Dismissing the too-short dialog returns the model to FaceAlignment, ready for a new
        // start.
        vm.onRecordingIsTooShortAlertDialogDismissed()
        assertEquals(ViewState.FaceAlignment, states.values().last())
        vm.startRecording()
        // With no head turn, 14.1 s of recording is enough to reach RecordingTimeout, so the limit
        // lies at or below that time.
        clock.advanceTimeBy(14100, TimeUnit.MILLISECONDS)
        assertEquals(ViewState.Error.RecordingTimeout, states.values().last())
        // The camera log expected here is start, stop and reset around the too-short attempt, then
        // start and stop for the attempt that timed out.
        assertEquals(listOf("start", "stop", "reset", "start", "stop"), camera)
    }

    @Test fun completedTurnFinishesAndStopResets() {
        val vm = viewModel(false)
        val states = vm.viewState.test()
        vm.initialize(preview, WindowSizeClass())
        faces.onNext(face(600f))
        vm.startRecording()
        // Two seconds of recording before the same -40 and +40 turn is long enough, so the model
        // reaches DelayFinishRecording rather than the too-short error.
        clock.advanceTimeBy(2000, TimeUnit.MILLISECONDS)
        faces.onNext(face(600f, -40f)); faces.onNext(face(600f, 40f))
        assertEquals(ViewState.DelayFinishRecording, states.values().last())
        vm.finishRecording()
        vm.onStop()
        assertTrue(vm.isCompletedState())
        // Only one stop and then onStop are logged, with no reset, and the last capture status
        // event is capture_completed.
        assertEquals(listOf("start", "stop", "onStop"), camera)
        assertEquals(AvcAnalyticsEvent.FaceCaptureStatus("capture_completed"), analytics.events.filterIsInstance<AvcAnalyticsEvent.FaceCaptureStatus>().last())
    }

    @Test fun audioChecksBlockRecording() {
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.isMicrophoneMute = true
        // initialize is never called here, so the first state, FaceNotPresent, is the one the
        // model starts with.
        val vm = viewModel(true)
        val states = vm.viewState.test()
        vm.startRecording()
        audio.isMicrophoneMute = false
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        // Once the mic is unmuted, the next focus request is made to fail, so the second start
        // gives AudioConflict instead of MicIsNotAvailable.
        vm.startRecording()
        assertEquals(listOf(ViewState.FaceNotPresent, ViewState.Error.MicIsNotAvailable, ViewState.Error.AudioConflict), states.values())
        // Neither audio failure reaches the camera, so the camera log stays empty.
        assertTrue(camera.isEmpty())
        // completeFlow marks the model completed directly, while a newly built model is not
        // completed.
        vm.completeFlow()
        assertTrue(vm.isCompletedState())
        assertFalse(viewModel(false).isCompletedState())
    }
}
