/*
 * Robolectric tests for CallbackAdapter. It takes a target and a mode number and, depending on the
 * mode, acts as an Rx transformer, consumer, function, predicate, factory or insets listener over
 * that target. The shared ScreenViewModel is built around one navigator and one CompletionUseCase.
 * The navigator counts exitCurrentScreen calls in exits, so a test can see when a flow leaves its
 * screen. Each test builds the adapter with the mode it checks and a target of the type that mode
 * casts to.
 */
package app.permissions

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.focus.a_2
import app.capture.flow.*
import app.dragdrop.DragCallbackLambda
import app.capture.usecase.CompletionUseCase
import app.permissions.*
import app.screens.LivenessResult
import binding.ActivityBinding
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.flow.*
import com.ixsafen.android.sdk.capture.internal.navigation.*
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment.LivenessConfirmationResult
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import com.urbanairship.iam.view.BannerView
import focus.FocusTarget
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.ActivityProvider
import results.ResultHandler
import results.StepResult
import tasks.*
import uievents.UiActionResult

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private val navigator = object : Navigator {
        override fun navigateTo(screen: Screen) {}
        // Counted so the liveness test can check how often the flow left its screen.
        override fun exitCurrentScreen() { exits++ }
    }
    /**
     * Declared after navigator, but only read when exitCurrentScreen runs, which is after
     * construction.
     */
    private var exits = 0
    private val completions = CompletionUseCase()
    private val vm = ScreenViewModel(
        DocumentCaptureDependencies(navigator, CaptureStepPermissionGate(navigator, RuntimePermissionsManager()), CaptureDocumentHelper(), WorkflowSupportedDocumentsStore(), NfcInteractor()),
        NavigatorUseCaseHolder(navigator, completions), CompletionFlowStarter(navigator, completions),
        CompletionStepController(navigator, completions), FlowDependencies(RuntimeEnvironment.getApplication(), navigator),
        NavigatorWithSubmitUseCase(navigator, completions), ScreenViewModel.Router(FragmentNavigationManager(Fragment(), FragmentManager(), 1)),
        object : ScreenViewModel.TimerTasks {
            // Reading schedulers throws UnsupportedOperationException, and checkFlowCompletion
            // never emits.
            override val schedulers: SchedulersProvider get() = throw UnsupportedOperationException()
            override fun checkFlowCompletion(): Single<Any> = Single.never()
            override fun onFlowStatus(status: Any): Any = status
        },
        object : ScreenViewModel.Tracker { override fun trackFlowCompletion() {}; override fun trackFlowCancellation() {} })

    @Test fun workflowEventsSwitchToUpstreamMergedWithActionResults() {
        val upstream = PublishSubject.create<Any?>()
        // Mode 1 over the upstream emits nothing until a WorkflowEvent arrives on uiEventsSubject.
        // From then on it emits upstream values merged with UiActionResult values.
        val out = Observable.wrap(CallbackAdapter(vm, 1).apply(upstream)).test()
        // Sent before any workflow event, so it is not expected in the output.
        upstream.onNext("before")
        val result = object : UiActionResult {}
        // This result arrives before the first workflow event and is dropped.
        vm.uiEventsSubject.onNext(result)
        vm.uiEventsSubject.onNext(object : WorkflowEvent {})
        upstream.onNext("u1")
        vm.uiEventsSubject.onNext(result)
        // Neither a workflow event nor an action result, so it is ignored.
        vm.uiEventsSubject.onNext("not an event")
        // A second workflow event replaces the first merge, so nothing arrives twice.
        vm.uiEventsSubject.onNext(object : WorkflowEvent {})
        upstream.onNext("u2")
        // The result sent between the two workflow events appears once; u2 comes after the switch.
        out.assertValues("u1", result, "u2")
    }

    @Test fun eachModeHandsValuesToItsTarget() {
        val ids = mutableListOf<Any?>()
        // Mode 0 hands the value to the MediaId callback.
        CallbackAdapter(MediaId { ids += it }, 0).accept("m1")
        assertEquals(listOf("m1"), ids)
        val result = object : StepResult() { override fun mediaId() = "s1" }
        // Mode 7 returns the same StepResult instance. Mode 22 answers true for the error.
        assertSame(result, CallbackAdapter(object : ResultHandler {}, 7).apply(result))
        assertTrue(CallbackAdapter(SubmitErrorLogger(ImageTask(), 0), 22).test(IllegalStateException("offline")))
        val start = FocusTarget()
        val visit = CallbackAdapter(DragCallbackLambda(start, a_2(FocusTarget()), { _: FocusTarget -> true }), 21)
        // With mode 21 the visit returns false for the start target and true for another target.
        assertEquals(listOf(false, true), listOf(visit.apply(start), visit.apply(FocusTarget())))
        // A value or target of another type than the mode needs fails the cast.
        assertThrows(ClassCastException::class.java) { CallbackAdapter(object : ResultHandler {}, 7).apply("not a step") }
        assertThrows(ClassCastException::class.java) { CallbackAdapter(MediaId { }, 1).accept("x") }
    }

    @Test fun faceUploadFinishesOnTheFirstLivenessResult() {
        val events = PublishSubject.create<Any>()
        val helper = FaceLivenessFlowHelper(navigator, CaptureStepPermissionGate(navigator, RuntimePermissionsManager()), completions)
        // Mode 29 applied to a video bundle gives an observable.
        val out = (CallbackAdapter(FaceUploadFlowFunction(helper, events, VideoTask()), 29).apply(CaptureStepDataBundle(CaptureType.VIDEO)) as Observable<Any>).test()
        events.onNext("other")
        events.onNext(LivenessResult(LivenessConfirmationResult.Exit))
        events.onNext(LivenessResult(LivenessConfirmationResult.Exit))
        // Only the first liveness result acts: it exits the screen once and the output emits
        // PENDING. The unrelated string and the second result add nothing.
        out.assertValues(ProgressState.PENDING)
        assertEquals(1, exits)
    }

    @Test fun createBindsTheHostActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Mode 2 builds an ActivityBinding from the provider's host, which must be an Activity; a
        // string host fails the cast.
        fun provider(host: Any?) = CallbackAdapter(object : ActivityProvider { override val host = host }, 2)
        assertSame(activity, (provider(activity).create() as ActivityBinding).activity)
        assertThrows(ClassCastException::class.java) { provider("fragment").create() }
    }

    @Test fun bannerInsetsReachEveryChild() {
        val context = RuntimeEnvironment.getApplication()
        val banner = BannerView(context)
        val seen = mutableListOf<Int>()
        // Each child records its index times 100 plus the top inset, so the order and count of
        // calls show in one list.
        repeat(2) { i -> banner.addView(View(context).apply { setOnApplyWindowInsetsListener { _, ins -> seen += i * 100 + ins.systemWindowInsetTop; ins } }) }
        val insets = WindowInsetsCompat(WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 7, 0, 0)).build())
        // Mode 8 passes the insets to both children, so top 7 gives 7 and 107, and returns the
        // same insets object.
        assertSame(insets, CallbackAdapter(banner, 8).onApplyWindowInsets(banner, insets))
        assertEquals(listOf(7, 107), seen)
    }
}
