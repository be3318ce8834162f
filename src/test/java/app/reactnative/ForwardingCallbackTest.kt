/*
 * Drives ForwardingCallback, whose constructor arguments decide which target a call is relayed to.
 * The targets are a camera capture task, an exposure controller, a playback listener, a side sheet
 * and a permission promise. Robolectric supplies the Android classes, such as capture results,
 * views and the application context.
 */
package app.reactnative

import android.content.pm.PackageManager
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.View
import app.bridge.CameraTaskExecutor
import app.core2.CameraControlHandle
import app.events.EventDispatcher2
import app.exposure.ExposureController
import app.futures.SurfaceHolder
import app.reactnative.ForwardingCallback
import com.facebook.react.bridge.Promise
import com.google.android.material.sidesheet.SideSheetBehavior
import futures.ListenableCompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.TotalCaptureResultBuilder
import pipeline.CaptureTask
import player.PlaybackItem
import player.PlaybackListener
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ForwardingCallbackTest {
    /**
     * Builds a capture result. When aeState is null the AE state key is left unset, which covers
     * results that carry no state at all.
     */
    private fun result(aeState: Int?) = TotalCaptureResultBuilder.newBuilder()
        .apply { if (aeState != null) set(CaptureResult.CONTROL_AE_STATE, aeState) }.build()

    /**
     * The task records every result it is handed, so the count of three shows it sees each result
     * whether or not the state matches.
     */
    @Test fun captureStepCompletesOnlyOnMatchingAeState() {
        val seen = ArrayList<TotalCaptureResult>()
        val task = CaptureTask { seen += it; ListenableCompletableFuture<Any?>() }
        val converged = result(CaptureResult.CONTROL_AE_STATE_CONVERGED)
        // A SEARCHING target with a CONVERGED result, and then a result with no AE state, must
        // both leave the task pending.
        ForwardingCallback(CaptureResult.CONTROL_AE_STATE_SEARCHING, task).apply(converged)
        ForwardingCallback(CaptureResult.CONTROL_AE_STATE_SEARCHING, task).apply(result(null))
        assertEquals(CaptureTask.PENDING, task.status)
        // The task-first argument order is accepted as well, and a matching CONVERGED state
        // completes the task.
        ForwardingCallback(task, CaptureResult.CONTROL_AE_STATE_CONVERGED).apply(converged)
        assertEquals(CaptureTask.COMPLETED, task.status)
        assertEquals(3, seen.size)
        // A null task makes apply throw NullPointerException. The AssertionError is reached only
        // if apply returns normally, and it is not caught.
        try { ForwardingCallback(1, null).apply(converged); throw AssertionError() } catch (e: NullPointerException) {}
    }

    @Test fun exposureRequestRunsOnTheCameraExecutor() {
        val service = Executors.newSingleThreadExecutor()
        val control = CameraControlHandle()
        // The controller runs its work on a single-thread executor, so requests run one at a time
        // in submission order.
        val controller = ExposureController(control, EventDispatcher2()).apply { executor = CameraTaskExecutor(service) }
        val idle = SurfaceHolder()
        // attach returns a label naming the index at once, before the request has run on the
        // executor.
        assertEquals("setExposureCompensationIndex[2]", ForwardingCallback(2, controller).attach(idle))
        // Waiting on an empty task drains the queue, so the first request has run while the
        // controller was still inactive.
        service.submit {}.get()
        controller.active = true
        val live = SurfaceHolder()
        assertEquals("setExposureCompensationIndex[-1]", ForwardingCallback(-1, controller).attach(live))
        // Shutting down and awaiting termination makes sure the second request has finished before
        // its effects are checked.
        service.shutdown(); assertTrue(service.awaitTermination(5, TimeUnit.SECONDS))
        // The request made while inactive fails its holder with this message. The later one
        // becomes the running completer, with its listener carrying -1.
        assertEquals("Camera is not active.", idle.failure!!.message)
        assertSame(live, controller.runningCompleter)
        assertEquals(-1, controller.runningListener!!.value)
    }

    @Test fun forwardsPlayerSideSheetAndPermissionCallbacks() {
        val item = PlaybackItem()
        val events = ArrayList<Pair<PlaybackItem, Int>>()
        // The listener receives the item paired with the event number 4 passed to the constructor.
        ForwardingCallback(4, item).invoke(PlaybackListener { i, e -> events += i to e })
        assertEquals(listOf(item to 4), events)
        val sheet = SideSheetBehavior<View>()
        // perform returns true and moves the sheet to the state given to the constructor, here 5.
        assertTrue(ForwardingCallback(sheet, 5).perform(View(RuntimeEnvironment.getApplication())))
        assertEquals(5, sheet.state)
        val answers = ArrayList<Any?>()
        val promise = object : Promise {
            override fun resolve(value: Any?) { answers += value }
            override fun reject(code: String, message: String) {}
            override fun reject(throwable: Throwable) {}
        }
        val granted = intArrayOf(PackageManager.PERMISSION_GRANTED)
        // A result whose request code matches resolves the promise with "granted" or "denied" and
        // returns true.
        assertTrue(ForwardingCallback(7, promise).onRequestPermissionsResult(7, arrayOf("android.permission.CAMERA"), granted))
        assertTrue(ForwardingCallback(8, promise).onRequestPermissionsResult(8, arrayOf("android.permission.CAMERA"), intArrayOf(PackageManager.PERMISSION_DENIED)))
        // A mismatched code (9 against 7) returns false and resolves nothing, so only two answers
        // are recorded.
        assertEquals(false, ForwardingCallback(7, promise).onRequestPermissionsResult(9, arrayOf("x"), granted))
        assertEquals(listOf<Any?>("granted", "denied"), answers)
    }
}
