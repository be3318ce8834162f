/*
 * Drives the workflow SDK end to end the way JavaScript does: the single IxsafenSdkModule is
 * started with a token and a run id, the activity intent it fires is captured, and the workflow
 * host activity is launched from that intent. Tests then feed capture, upload, exit and back
 * events to the host's fragment and check the strings recorded from the start promise, the
 * navigation stack, or the text on the loading screen. A remote config file written before start
 * switches on the waiting messages.
 */
package app

import android.os.Looper
import app.workflow.events.DocumentSideCaptured
import app.workflow.events.PhotoUploadEvent
import app.workflow.exit.WorkflowExitRequest
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.reactnative.sdk.IxsafenSdkModule
import com.ixsafen.workflow.R
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import com.ixsafen.workflow.internal.ui.WorkflowHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tasks.BackEvent
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkflowStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Holds the promise outcomes as strings in the order they arrive; JUnit creates a new test
     * instance for each test, so every test starts with an empty list.
     */
    private val outcome = mutableListOf<String>()

    // Starts run-1 (res/raw/ixsafen_workflow_runs.json) as JavaScript would and opens the host it asks for.
    private fun start(run: String = "run-1"): WorkflowFragment {
        val manager = app.reactNativeHost.reactInstanceManager
        // Looks for exactly one IxsafenSdkModule among all packages; single() fails the test if
        // there is none or more than one.
        val module = manager.packages.flatMap { manager.getNativeModules(it) }.filterIsInstance<IxsafenSdkModule>().single()
        val config = WritableNativeMap().apply { putString("sdkToken", "token"); putString("workflowRunId", run) }
        module.start(config, object : Promise {
            override fun resolve(value: Any?) { outcome += "$value" }
            override fun reject(code: String?, message: String?) { outcome += "$code: $message" }
            override fun reject(throwable: Throwable?) { outcome += "$throwable" }
        })
        // Takes the intent the module fired on start, so the host activity is launched the same
        // way the app would launch it.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(WorkflowHostActivity::class.java, intent).setup().get().fragment
    }

    @Test fun workflowRunsItsTasksFromTheStart() {
        var fragment = start()
        fragment.g().a(DocumentSideCaptured(DocSide.FRONT, "doc-1"))
        fragment.g().a(PhotoUploadEvent(listOf("photo-1")))
        // A front-side capture followed by a photo upload resolves the promise once with
        // "completed".
        assertEquals(listOf("completed"), outcome)
        // The navigation stack ends on the capture route followed by the retry route.
        assertEquals(listOf("DocumentCaptureRoute", "RetryRoute"), fragment.navigationManager.currentScreensSnapshot.map { it.javaClass.simpleName })
        // A second run in the same test appends to the same outcome list.
        fragment = start()
        fragment.g().a(DocumentSideCaptured(DocSide.FRONT, "doc-2"))
        fragment.g().a(WorkflowExitRequest)
        fragment.g().a(PhotoUploadEvent(listOf("photo-2")))
        // The exit request rejects the second run with a cancellation message, and the upload sent
        // after the exit adds nothing.
        assertEquals(listOf("completed", "WorkflowCaptureCancelledException: Workflow has been exited by the user"), outcome)
    }

    @Test fun twoSidedDocumentCompletesAfterItsBackSide() {
        val fragment = start("run-2")
        fragment.g().a(DocumentSideCaptured(DocSide.FRONT, "front"))
        // For run-2 the front side alone leaves the promise unresolved.
        assertEquals(emptyList<String>(), outcome)
        fragment.g().a(DocumentSideCaptured(DocSide.BACK, "back"))
        assertEquals(listOf("completed"), outcome)
    }

    @Test fun waitingMessagesShowWithTheSettingOn() {
        // Written before start so that start reads it; it turns on the waiting screens and gives
        // SECOND_MESSAGE a 300 delay.
        File(app.filesDir, "ixsafen_remote_config.json")
            .writeText("""{"studiosWaitingScreensEnabled": true, "studioWaitingScreensTimeThresholds": {"SECOND_MESSAGE": 300}}""")
        val loading = start().loading
        // Pushing BackEvent into the task data source brings up the waiting messages on the
        // loading screen.
        loading.viewModel.value.workflowTaskDataSource.subject.onNext(BackEvent)
        // Every message but the second has no delay, so the second is shown last.
        val second = app.getString(R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_2)
        // Polls for up to 5 seconds, idling the main looper every 10 ms, because the message
        // changes in real time rather than in looper time.
        val end = System.currentTimeMillis() + 5000
        while (loading.binding.subtitle.text.toString() != second && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(second, loading.binding.subtitle.text.toString())
    }
}
