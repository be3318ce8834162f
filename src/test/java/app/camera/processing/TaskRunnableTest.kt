/*
 * Tests TaskRunnable, which takes a target, an integer value and an integer kind. The tests use
 * run() to send the value to the target according to the kind. The kind passed with each target
 * type matches that type, and each test checks the side effect on the target. Every effect shows
 * up right after run() returns, so dispatch is synchronous.
 */
package app.camera.processing

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.widget.r1_2
import androidx.camera.core.impl.c0_2
import app.bridge.ProgressBridge
import app.core2.CaptureSession
import app.encoder.CodecCallback
import app.encoder.Executor2
import app.handler.ValueHandler
import app.playback.AudioFocusHandler
import app.playback.FocusChangeListener
import app.playback.PlaybackController
import app.playback.PlayerListener
import app.recording.AudioBufferStream
import app.windowinsets.SoftInputState
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactRoot
import com.mrousavy.camera.frameprocessors.VisionCameraProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private fun run(target: Any?, value: Int, kind: Int) = TaskRunnable(target, value, kind).run()

    @Test
    fun progressReachesObserversAndCallbacks() {
        val seen = mutableListOf<Int>()
        // Only this holder has a callback. The bridge built on an empty r1_2 at the next call must
        // add nothing, so 50 is absent from seen.
        val holder = r1_2().apply { a = MediaId { seen += it } }
        run(ProgressBridge(holder), 40, 0)
        run(ProgressBridge(r1_2()), 50, 0)
        // The decoder callback records the negated value, so 60 appears as -60. The decoder
        // without a callback adds nothing for 70.
        val decoder = ImageDecoder2().apply { callback = androidx.camera.core.a_2 { seen += -it } }
        run(decoder, 60, 1)
        run(ImageDecoder2(), 70, 1)
        run(object : androidx.camera.core.impl.o_2() { override fun a(id: Int) { seen += id * 10 } }, 8, 14)
        // A ValueHandler run with kind 99 still receives 5, recorded as 1005.
        run(ValueHandler { seen += it + 1000 }, 5, 99)
        assertEquals(listOf(40, -60, 80, 1005), seen)
    }

    @Test
    fun audioBuffersAndEncoderInputs() {
        val stream = AudioBufferStream(512, 4)
        // The stream is expected to turn a value of 1001 into a bufferSize of 1000.
        run(stream, 1001, 4)
        assertEquals(1000, stream.bufferSize)
        val encoder = Executor2("VideoEncoder")
        val given = mutableListOf<Int>()
        repeat(2) { encoder.inputRequests += java.util.function.IntConsumer { given += it } }
        val callback = CodecCallback(encoder)
        // Before any state is set, index 3 reaches none of the two waiting requests.
        run(callback, 3, 5)
        encoder.state = Executor2.State.STARTED
        // Only the STARTED state hands the index to a request, so given ends as [4].
        run(callback, 4, 5)
        encoder.state = Executor2.State.RELEASED
        run(callback, 5, 5)
        encoder.state = Executor2.State.PAUSED
        callback.reset = true
        // A released encoder, or a paused one with reset set, passes on neither 5 nor 6.
        run(callback, 6, 5)
        assertEquals(listOf(4), given)
        // The indices that were not handed out are not kept as free indices.
        assertTrue(encoder.freeInputIndices.isEmpty())
    }

    @Test
    fun audioFocusChanges() {
        val calls = mutableListOf<List<Any>>()
        val player = object : PlaybackController {
            override fun getPlayWhenReady() = true
            override fun updatePlayWhenReady(playerCommand: Int, reason: Int, playWhenReady: Boolean) { calls += listOf(playerCommand, reason, playWhenReady) }
        }
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val handler = AudioFocusHandler(audio, PlayerListener(player))
        val listener = FocusChangeListener(handler)
        // -2 gives state 2, -3 gives 3, 7 leaves 3 in place, 1 gives 1, and -1 gives 0.
        run(listener, -2, 13); assertEquals(2, handler.focusState)
        run(listener, -3, 13); assertEquals(3, handler.focusState)
        run(listener, 7, 13); assertEquals(3, handler.focusState)
        run(listener, 1, 13); assertEquals(1, handler.focusState)
        run(listener, -1, 13); assertEquals(0, handler.focusState)
        // These five changes must produce exactly these three player calls, in this order.
        assertEquals(listOf(listOf<Any>(0, 2, true), listOf<Any>(1, 1, true), listOf<Any>(-1, 2, true)), calls)
    }

    @Test
    fun windowStatusBarAndSoftInput() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = activity.window.insetsController!!
        // Kind 12 with white sets the light-status-bar appearance bit, and red clears it. Masking
        // with the flag checks only that bit.
        run(activity.window, 0xFFFFFF, 12)
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        run(activity.window, 0xFF0000, 12)
        assertEquals(0, controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val state = SoftInputState(context)
        // This first call happens before the host has resumed with an activity. Only the call
        // after onHostResume is checked, through the window's softInputMode.
        run(state, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, 16)
        context.onHostResume(activity)
        run(state, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, 16)
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, activity.window.attributes.softInputMode)
    }

    @Test
    fun reactHooksAndCameraErrorCleanup() {
        var tag = 0
        // The two-argument constructor hands 11 to the ReactRoot callback.
        TaskRunnable(11, ReactRoot { tag = it }).run()
        assertEquals(11, tag)
        val proxy = VisionCameraProxy()
        proxy.views[3] = VisionCameraProxy.CameraView().apply { frameProcessor = "fp" }
        // Kind 10 with view id 3 clears that view's frame processor.
        run(proxy, 3, 10)
        assertNull(proxy.views[3]!!.frameProcessor)
        val open = CaptureSession().apply { this.open = true; surfaces = arrayListOf(c0_2(), c0_2()) }
        val closed = CaptureSession().apply { surfaces = arrayListOf(c0_2()) }
        val bare = CaptureSession().apply { this.open = true }
        // The linked set keeps the order open, closed, bare. With value 4, no surface is closed.
        run(linkedSetOf(open, closed, bare), 4, 15)
        assertTrue(open.surfaces.none { it.closed })
        // With value 5, the open session's surfaces are closed and the closed session's surfaces
        // are left untouched.
        run(linkedSetOf(open, closed, bare), 5, 15)
        assertTrue(open.surfaces.all { it.closed } && closed.surfaces.none { it.closed })
    }
}
