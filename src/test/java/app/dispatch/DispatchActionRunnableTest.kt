/*
 * Exercises ActionRunnable, a Runnable built from different argument sets plus a trailing integer,
 * by calling run() once per case. The cases are running queued view commands on a resolved view or
 * rejecting the whole batch, delivering a listener event while skipping released entries, starting
 * exposure compensation only on an active camera, and forwarding results, toasts and camera
 * callbacks to their targets. Each test builds its collaborators directly, with Robolectric
 * supplying the Android classes, and then asserts on the recorded calls, flags or completions.
 */
package app.dispatch

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.View
import app.bridge.CameraInactiveException
import app.core2.CameraControlHandle
import app.core2.CaptureCallbackAdapter
import app.core2.StateCallbackAdapter
import app.events.EventDispatcher2
import app.exposure.ExposureController
import app.futures.SurfaceHolder
import app.listeners.ListenerEntry
import app.listeners.ListenerEvent
import app.results.ResultRelay
import app.sink.ResultSink
import app.viewops.ViewCommand
import app.viewops.ViewCommandQueue
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.toast.ToastModule
import com.facebook.react.uimanager.IllegalViewOperationException
import com.facebook.react.uimanager.UIManagerHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArraySet

@RunWith(RobolectricTestRunner::class)
class DispatchActionRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Records only throwable rejections, so a test can check which exception each promise got;
     * resolve and code/message rejections are ignored.
     */
    private class Rejections : Promise {
        val errors = ArrayList<Throwable>()
        override fun resolve(value: Any?) {}
        override fun reject(code: String, message: String) {}
        override fun reject(throwable: Throwable) { errors += throwable }
    }

    @Test fun viewCommandsRunOrRejectTheWholeBatch() {
        val context = ReactContext(app)
        val view = View(app)
        // The stub UI manager resolves tag 1 to the view and throws for any other tag, so tag 2
        // drives the failure path.
        UIManagerHelper.setUIManager(context) { tag -> if (tag == 1) view else throw IllegalViewOperationException("no view $tag") }
        // Both tags start pending; the last assertion expects each run to remove its own tag,
        // whether the lookup succeeds or fails.
        val queue = ViewCommandQueue(context).apply { pendingTags += listOf(1, 2) }
        val seen = ArrayList<View>()
        // A command whose promise is null still runs on the resolved view; this is the only run
        // that adds to seen.
        ActionRunnable(queue, 1, listOf(ViewCommand({ seen += it }, null)), 1).run()
        val promises = List(2) { Rejections() }
        // Tag 2 does not resolve, so neither command runs, and each of the two promises gets
        // exactly one IllegalViewOperationException.
        ActionRunnable(queue, 2, promises.map { p -> ViewCommand({ seen += it }, p) }, 1).run()
        assertEquals(listOf(view), seen)
        assertTrue(promises.all { it.errors.single() is IllegalViewOperationException })
        assertTrue(queue.pendingTags.isEmpty())
    }

    @Test fun listenerEventsSkipReleasedAndRecordFlags() {
        val live = ListenerEntry("a")
        val released = ListenerEntry("b").apply { this.released = true }
        val got = ArrayList<Any?>()
        val event = ListenerEvent { got += it }
        // The released entry is skipped, so the event sees only "a", and flag 4 is recorded on the
        // live entry.
        ActionRunnable(CopyOnWriteArraySet(listOf(live, released)), 4, event, 7).run()
        // A flag of -1 still delivers the event but adds no flag, which leaves live.flags as {4}.
        ActionRunnable(CopyOnWriteArraySet(listOf(live)), -1, event, 7).run()
        assertEquals(listOf<Any?>("a", "a"), got)
        assertEquals(setOf(4), live.flags)
        assertTrue(live.pendingEvent && !released.pendingEvent)
    }

    @Test fun exposureCompensationNeedsAnActiveCamera() {
        val control = CameraControlHandle()
        // count starts at 3 so that the later assertion shows the failing run resets it to 0.
        val counter = EventDispatcher2().apply { count = 3 }
        val controller = ExposureController(control, counter)
        val failed = SurfaceHolder()
        // With the controller inactive, the run fails the holder with CameraInactiveException and
        // registers nothing on the control.
        ActionRunnable(controller, failed, 2, 10).run()
        assertEquals("Camera is not active.", (failed.failure as CameraInactiveException).message)
        assertEquals(0, counter.count)
        controller.active = true
        // A prior completer is installed so the next assertion can show it is replaced by the
        // holder passed to the run.
        controller.runningCompleter = SurfaceHolder()
        val running = SurfaceHolder()
        ActionRunnable(controller, running, 2, 10).run()
        assertEquals(running, controller.runningCompleter)
        assertEquals(listOf<Any>(controller.runningListener!!), control.listeners)
        // The registered listener carries the value 2, and the control sees exactly one update.
        assertEquals(2 to 1, controller.runningListener!!.value to control.updates)
    }

    @Test fun callbacksAreForwarded() {
        val calls = ArrayList<String>()
        // record builds a dynamic proxy that logs each call as its method name followed by every
        // argument after the first, and returns null.
        fun <T> record(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> calls += "${m.name}${a.toList().drop(1)}"; null })
        ActionRunnable(ResultRelay(record(ResultSink::class.java)), "req", 7, 6).run()
        // The module shows "Saved" as a toast, which Robolectric's ShadowToast captures.
        ActionRunnable(ToastModule(app), "Saved", 0, 0).run()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        val capture = object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureSequenceAborted(s: CameraCaptureSession, id: Int) { calls += "aborted $id" }
        }
        // The adapter forwards the id 5 given to the runnable into onCaptureSequenceAborted.
        ActionRunnable(CaptureCallbackAdapter(capture), Shadow.newInstanceOf("android.hardware.camera2.impl.CameraCaptureSessionImpl"), 5, 11).run()
        val state = object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {}
            override fun onDisconnected(camera: CameraDevice) {}
            override fun onError(camera: CameraDevice, error: Int) { calls += "error $error" }
        }
        // The state adapter passes error code 4 on to onError.
        ActionRunnable(StateCallbackAdapter(state), Shadow.newInstanceOf("android.hardware.camera2.impl.CameraDeviceImpl"), 4, 12).run()
        // All three forwarded calls appear in the order the runnables ran.
        assertEquals(listOf("deliver[req]", "aborted 5", "error 4"), calls)
    }
}
