/*
 * Tests the waiting-message stream, the flow error loggers, the view-model store provider, the
 * permissions screen and the result accessors. A view model is built over a TestScheduler and a
 * stub remote config, so virtual time decides when each timed waiting message is emitted.
 * WaitingScreensHandler selector 1 returns that stream for a task, and selector 2 writes a state
 * into the model. ViewModelStoreProvider uses its integer the same way, to choose what invoke
 * returns.
 */
package app.permissions

import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.workflow.events.AvcHostResultHolder
import app.workflow.events.BelmeTraModuleResultHolder
import app.workflow.events.CaptureResultHolder
import capturemodel.CaptureResult2
import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManagementFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import com.ixsafen.workflow.R
import com.ixsafen.workflow.internal.workflow.model.CaptureResult
import datasource.WorkflowTaskDataSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.BackEvent
import tasks.CaptureSubmitTask
import tasks.ImageTask
import tasks.VideoTask
import tasks.WorkflowTask
import waiting.WaitingScreenThreshold
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    /**
     * Virtual clock: nothing timed runs until the test triggers or advances it.
     */
    private val scheduler = TestScheduler()

    /**
     * The enabled flag switches waiting screens on or off. Each threshold maps to (index + 1) ×
     * 1000 ms, so the first is 1000 and the second 2000; SEVENTH_MESSAGE is removed from the map.
     */
    private fun viewModel(enabled: Boolean) = WorkflowViewModel(WorkflowTaskDataSource(), object : IxsafenRemoteConfig {
        override fun isStudiosWaitingScreensEnabled() = enabled
        override fun getStudioWaitingScreensTimeThresholds() =
            WaitingScreenThreshold.values().withIndex().associate { (i, t) -> t to (i + 1) * 1000L }.minus(WaitingScreenThreshold.SEVENTH_MESSAGE)
    }, object : SchedulersProvider { override fun getSingle() = scheduler })

    /**
     * Selector 1 returns an Observable of view states; the test subscribes to it straight away.
     */
    @Suppress("UNCHECKED_CAST")
    private fun states(model: WorkflowViewModel, task: WorkflowTask) =
        (WaitingScreensHandler(model, 1).invoke(task) as Observable<Any>).test()

    @Test fun waitingMessagesFollowTheirDelaysWhenEnabled() {
        val model = viewModel(true)
        val shown = states(model, BackEvent)
        // triggerActions runs only work that is already due. Two untimed messages are emitted here
        // (titles 1 and 4, both with a null delay).
        scheduler.triggerActions()
        shown.assertValueCount(2)
        // At 2500 ms the two timed messages due at 1000 and 2000 have been emitted.
        scheduler.advanceTimeBy(2500, TimeUnit.MILLISECONDS)
        assertEquals(listOf(R.string.ixsafen_studio_between_interactive_tasks_waiting_title_1 to null,
            R.string.ixsafen_studio_between_interactive_tasks_waiting_title_4 to null,
            R.string.ixsafen_studio_between_interactive_tasks_waiting_title_2 to 1000L,
            R.string.ixsafen_studio_between_interactive_tasks_waiting_title_2 to 2000L),
            shown.values().map { (it as WaitingMessage).let { m -> m.titleId to m.delayInMs } })
        // Ten more seconds release the rest, for seven values in total, and the stream completes.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        shown.assertValueCount(7).assertComplete()
        assertEquals("Just a moment", RuntimeEnvironment.getApplication().getString(R.string.ixsafen_studio_between_interactive_tasks_waiting_title_1))

        // toString uses the name ShowWaitingMessages, not WaitingMessage. Equal fields give equal
        // instances.
        assertEquals("ShowWaitingMessages(titleId=1, subTitleId=2, delayInMs=null)", WaitingMessage(1, 2, null).toString())
        assertEquals(WaitingMessage(1, 2, 5L), WaitingMessage(1, 2, 5L))
        // A disabled config, or a task other than BackEvent, emits only DefaultViewState.
        states(viewModel(false), BackEvent).assertValue(DefaultViewState)
        states(model, object : WorkflowTask {}).assertValue(DefaultViewState)
        // Selector 2 stores the given state in model.stateView.
        WaitingScreensHandler(model, 2).invoke(HiddenState)
        assertSame(HiddenState, model.stateView.value)
    }

    @Test fun flowErrorLoggers() {
        // True for image and video tasks, false for any other CaptureSubmitTask.
        assertEquals(true, FlowErrorLogger.IS_CAPTURE_RESULT.invoke(ImageTask()))
        assertEquals(true, FlowErrorLogger.IS_CAPTURE_RESULT.invoke(VideoTask()))
        assertEquals(false, FlowErrorLogger.IS_CAPTURE_RESULT.invoke(object : CaptureSubmitTask {}))
        val logged = FlowErrorLogger.WEBVIEW_ERROR_FAILURE.invoke(IllegalStateException("x"))
        assertEquals(Log.e("Timber", "Failed to listen to Webview errors", IllegalStateException("x")), logged)
        // The argument is cast to Throwable, so a String fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { FlowErrorLogger.POA_FLOW_FAILURE.invoke("not a throwable") }
    }

    @Test fun viewModelStoreProviderModes() {
        val store = ViewModelStore()
        val plainOwner = lazy { object : ViewModelStoreOwner { override fun getViewModelStore() = store } }
        val extras = object : CreationExtras() {}
        val factoryOwner = lazy {
            object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
                override fun getViewModelStore() = store
                override fun getDefaultViewModelCreationExtras() = extras
            }
        }
        // Selector 0 returns the owner's store. Selector 1 returns CreationExtras.Empty for a
        // plain owner, or the owner's default extras when it also implements
        // HasDefaultViewModelProviderFactory.
        assertSame(store, ViewModelStoreProvider(plainOwner, 0).invoke())
        assertSame(CreationExtras.Empty, ViewModelStoreProvider(plainOwner, 1).invoke())
        assertSame(extras, ViewModelStoreProvider(factoryOwner, 1).invoke())
        // Selector 2 puts the given id into a fixed message; selector 3 returns the string
        // unchanged.
        assertEquals("Failed to process constraints for spec-1", ViewModelStoreProvider("spec-1", 2).invoke())
        assertEquals("source", ViewModelStoreProvider("source", 3).invoke())
    }

    @Test fun permissionsScreenAndResultMappers() {
        val bundle = CaptureStepDataBundle(CaptureType.FACE)
        val fragment = PermissionsScreen(bundle).createFragment() as PermissionsManagementFragment
        // The fragment carries the request key that the fragment-result mapping in FlowCallbacks
        // handles, plus the same bundle instance.
        assertEquals("request_key_permissions_screen" to bundle, fragment.requestKey to fragment.captureStepDataBundle)
        assertEquals("Permissions", RuntimeEnvironment.getApplication().getString(PermissionsScreen(bundle).titleResId))

        val avc = AVCHostFragment.AvcHostResult.Completed()
        val web = object : BelmeTraModuleResult() {}
        val capture = object : CaptureResult() {}
        // Each accessor must return the very instance held by its holder, not a copy.
        assertSame(avc, AvcHostResultProperty.instance.get(AvcHostResultHolder(avc)))
        assertSame(web, BelmeTraModuleResultProperty.instance.get(BelmeTraModuleResultHolder(web)))
        assertSame(capture, CaptureResultProperty.instance.get(CaptureResultHolder(capture)))
        assertSame(capture, CaptureResultAccessor.instance.get(CaptureResultHolder(capture)))
        val result = CaptureResult2()
        assertSame(result, CaptureResultConstructor(result).captureResult)
    }
}
