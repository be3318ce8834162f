/*
 * Drives WorkflowTaskHandler, which picks a behaviour by index and applies it to a ScreenViewModel
 * built from fakes. The navigator records each screen, completions are subscribed to from the
 * start, and polling runs on a TestScheduler. Status checks and tracking calls are counted into
 * lists. Interactive indices return an Observable that listens on the model's UI event subject;
 * the test pushes events into that subject and checks emissions, screens and completions. Terminal
 * indices publish to flowResult, screen indices to screen() or finishedTasks, and index 17 polls
 * flow status. JUnit builds a new instance for each test, so these fields start empty every time.
 */
package app.permissions

import app.capture.common.DefaultCountrySelection
import app.capture.flow.*
import app.capture.task.*
import app.capture.usecase.CompletionUseCase
import app.capture.usecase.DocumentCaptureParams
import app.permissions.*
import app.workflow.errors.WorkflowError
import app.workflow.events.*
import app.workflow.exit.WorkflowExitRequest
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment.AvcHostResult
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment.PoaResult
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import com.ixsafen.workflow.IxsafenWorkflow.WorkflowException
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.ImageTask
import tasks.VideoTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WorkflowTaskHandlerTest {
    /**
     * Every navigateTo is appended in order; tests clear it between cases.
     */
    private val shown = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun navigateTo(screen: Screen) { shown += screen }
        override fun exitCurrentScreen() {}
    }
    private val completions = CompletionUseCase()
    /**
     * Subscribed when the test object is built, so every completion emitted during a test is
     * captured.
     */
    private val done = completions.completions.test()
    private val store = WorkflowSupportedDocumentsStore()
    private val nfc = NfcInteractor()
    private val manager = FragmentNavigationManager(androidx.fragment.app.Fragment(), androidx.fragment.app.FragmentManager(), 1)
    private val clock = TestScheduler()
    private var checks = 0
    private val statuses = mutableListOf<Any>()
    private val tracked = mutableListOf<String>()
    private val vm = ScreenViewModel(
        DocumentCaptureDependencies(navigator, CaptureStepPermissionGate(navigator, RuntimePermissionsManager()), CaptureDocumentHelper(), store, nfc),
        NavigatorUseCaseHolder(navigator, completions), CompletionFlowStarter(navigator, completions),
        CompletionStepController(navigator, completions), FlowDependencies(RuntimeEnvironment.getApplication(), navigator),
        NavigatorWithSubmitUseCase(navigator, completions), ScreenViewModel.Router(manager),
        object : ScreenViewModel.TimerTasks {
            override val schedulers: SchedulersProvider = object : SchedulersProvider { override fun getTimer(): io.reactivex.rxjava3.core.Scheduler = clock }
            // The second check throws "offline"; every other check returns "status" plus its
            // count, such as "status1" and "status3".
            override fun checkFlowCompletion(): Single<Any> = Single.fromCallable { if (++checks == 2) throw IllegalStateException("offline") else "status$checks" }
            override fun onFlowStatus(status: Any): Any = status.also { statuses += it }
        },
        object : ScreenViewModel.Tracker {
            override fun trackFlowCompletion() { tracked += "completed" }
            override fun trackFlowCancellation() { tracked += "cancelled" }
        })
    private val events get() = vm.uiEventsSubject
    /**
     * Builds a new handler for each call; only the index and the value vary.
     */
    private fun run(index: Int, value: Any?) = WorkflowTaskHandler(index, vm).invoke(value)
    @Suppress("UNCHECKED_CAST")
    private fun observe(index: Int, value: Any?) = (run(index, value) as Observable<Any>).test()
    private val params = DocumentCaptureParams(NFCOptions.Enabled.Required)

    @Test fun documentCaptureChoosesTheDocumentThenFollowsItsSides() {
        nfc.nfcSupported = false
        // NFC is required but unsupported, so the flow routes to NfcUnsupportedRoute.
        val blocked = observe(0, DocumentCaptureRequest(params, NFCOptions.Enabled.Required, mapOf(CountryCode.GB to listOf(DocumentType.PASSPORT))))
        events.onNext(NfcUnsupportedEvent); events.onNext("other"); events.onNext(NfcUnsupportedEvent)
        // Each NfcUnsupportedEvent emits Unit and the "other" event is ignored, giving exactly two
        // values.
        blocked.assertValues(Unit, Unit)
        assertEquals(listOf<Screen>(NfcUnsupportedRoute), shown)
        nfc.nfcSupported = true; shown.clear()
        // One country with one document type goes straight to the capture route with that list.
        // The NFC flag is false because NFC is only Optional here.
        val single = observe(0, DocumentCaptureRequest(params, NFCOptions.Enabled.Optional, mapOf(CountryCode.FR to listOf(DocumentType.VISA))))
        val front = DocumentSideCaptured(DocSide.FRONT, "f1")
        val back = DocumentSideCaptured(DocSide.BACK, "b1")
        events.onNext(front); events.onNext(back); events.onNext(back)
        // After an initial Unit, only the first back-side capture is emitted; the front side and
        // the repeated back side emit nothing.
        single.assertValues(Unit, back)
        // The capture params are stored for later steps.
        assertEquals(params, store.params)
        assertEquals(listOf<Screen>(DocumentCaptureRoute(CountryCode.FR, listOf(DocumentType.VISA), false)), shown)
        shown.clear()
        // Several document types first open country selection with DefaultCountrySelection. The
        // chosen type then opens a second route holding just that type, and Required NFC sets the
        // flag to true.
        val many = observe(0, DocumentCaptureRequest(params, NFCOptions.Enabled.Required, mapOf(CountryCode.GB to listOf(DocumentType.PASSPORT, DocumentType.DRIVING_LICENCE))))
        events.onNext(DocumentCaptureState(DocumentType.DRIVING_LICENCE, CountryCode.GB)); events.onNext(front)
        // The front side alone emits nothing for this flow.
        many.assertNoValues()
        assertEquals(listOf<Screen>(DocumentCaptureRoute(CountryCode.GB, DefaultCountrySelection, true), DocumentCaptureRoute(CountryCode.GB, listOf(DocumentType.DRIVING_LICENCE), true)), shown)
        shown.clear()
        // Disabled NFC with no countries gives a route with a null country, the default selection
        // and the flag false.
        observe(0, DocumentCaptureRequest(params, NFCOptions.Disabled, emptyMap()))
        assertEquals(listOf<Screen>(DocumentCaptureRoute(null, DefaultCountrySelection, false)), shown)
    }

    @Test fun interactiveTasksCompleteOnTheirResultOnly() {
        val motion = DocumentTask("motion")
        val avc = observe(4, motion)
        // The AVC error result is ignored; only Completed finishes the task, carrying the uploaded
        // artifact id.
        events.onNext(AvcHostResultHolder(AvcHostResult.Error("x"))); events.onNext(AvcHostResultHolder(AvcHostResult.Completed(UploadedArtifact("v1"))))
        val poa = DocumentIdTask("poa1")
        val submitted = observe(6, poa)
        events.onNext(PoaHostEvent(PoaResult.OnDocumentSubmittedResult("d1")))
        val photos = PhotoUploadTask(RetryData("T", "D", "B"))
        val upload = observe(8, photos)
        events.onNext(PhotoUploadEvent(listOf("p1", "p2")))
        val module = CaptureSdkModuleTask("m", emptyMap())
        val sdk = observe(13, module)
        events.onNext(BelmeTraModuleResultHolder(object : BelmeTraModuleResult() {}))
        // Each interactive task emits a single Unit once its matching result event arrives.
        listOf(avc, submitted, upload, sdk).forEach { it.assertValues(Unit) }
        // Completions pair each task with its uploaded ids, in the order the tasks finished; the
        // SDK module carries an empty list.
        done.assertValues(motion to listOf("v1"), poa to listOf("d1"), photos to listOf("p1", "p2"), module to emptyList())
        // The first screen is compared exactly; the later ones only by class.
        assertEquals(listOf(MotionCaptureRoute("motion"), CompletionScreen::class, RetryRoute::class, CaptureSdkRoute::class),
            shown.mapIndexed { i, s -> if (i == 0) s else s::class })
        // Index 10 passes each later UI event through unchanged for a video task.
        val face = observe(10, VideoTask())
        events.onNext("selfie"); events.onNext("again")
        face.assertValues("selfie", "again")
        // A task that is neither image nor video is rejected with this exact message.
        try { run(10, object : tasks.CaptureSubmitTask {}); throw AssertionError() } catch (e: IllegalArgumentException) {
            assertEquals("FlowDependencies only supports face interactive tasks", e.message)
        }
        run(10, ImageTask())
    }

    @Test fun terminalOutcomesEndTheFlow() {
        val results = vm.flowResult.test()
        // Each call goes straight to flowResult. Only completion and user exit call the tracker.
        run(1, CompletedTask); run(2, WorkflowExitRequest); run(3, AvcHostResult.Error("camera"))
        run(11, UnsupportedTask("t9", "FUTURE")); run(12, WorkflowError("server")); run(15, RuntimeException())
        assertEquals(listOf("completed", "cancelled"), tracked)
        // The first result is WorkflowCompleted, and each later one is an ErrorState whose
        // exception is checked by message and by class.
        val errors = results.values().drop(1).map { (it as ErrorState).exception }
        assertEquals(WorkflowCompleted::class, results.values()[0]::class)
        assertEquals(listOf("Workflow has been exited by the user", "camera", "Received unsupported task: FUTURE", "server", ""), errors.map { it.message })
        assertEquals(listOf(WorkflowException.WorkflowCaptureCancelledException::class, WorkflowException.WorkflowUnknownException::class,
            WorkflowException.WorkflowUnsupportedTaskException::class, WorkflowException.WorkflowUnknownException::class,
            WorkflowException.WorkflowUnknownException::class), errors.map { it::class })
        // The unsupported-task exception keeps the task id given to UnsupportedTask.
        assertEquals("t9", (errors[2] as WorkflowException.WorkflowUnsupportedTaskException).taskId)
    }

    @Test fun screensNavigationAndStatusPolling() {
        val finished = vm.finishedTasks.test()
        // Indices 5, 7 and 14 each add one finished task.
        run(5, Unit); run(7, Unit); run(14, Unit)
        assertEquals(3, finished.values().size)
        val screens = vm.screen().test()
        // Index 9 emits LoadingState.BACKGROUND. Indices −1 and 18 pass their state through to
        // screen().
        run(9, Unit); run(-1, ProcessingState); run(18, LoadingState.FOREGROUND)
        screens.assertValues(LoadingState.BACKGROUND, ProcessingState, LoadingState.FOREGROUND)
        manager.navigateTo(HiddenScreen); manager.navigateTo(NfcUnsupportedRoute); manager.navigateTo(ProcessingLikeScreen)
        // With three screens on the manager, index 16 leaves the snapshot as two HiddenScreen
        // entries.
        run(16, object : UiAction {})
        assertEquals(listOf<Screen>(HiddenScreen, HiddenScreen), manager.currentScreensSnapshot)
        // A screen state other than a loading state completes at once without emitting.
        observe(17, object : ScreenState {}).assertNoValues().assertComplete()
        val polling = observe(17, LoadingState.BACKGROUND)
        // No check runs before 2000 ms; the first runs exactly at 2000 ms.
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS); assertEquals(0, checks)
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS); assertEquals(listOf<Any>("status1"), statuses)
        clock.advanceTimeBy(2000, TimeUnit.MILLISECONDS)
        clock.advanceTimeBy(2, TimeUnit.SECONDS); clock.advanceTimeBy(2000, TimeUnit.MILLISECONDS)
        // The failing second check is neither recorded nor ends the stream, which assertNoErrors
        // confirms.
        assertEquals(listOf<Any>("status1", "status3"), statuses)
        polling.assertNoErrors()
    }

    /**
     * A screen distinct from the named ones, used as the third entry on the manager's stack.
     */
    private object ProcessingLikeScreen : Screen
}
