/*
 * Tests the opcode runnable, built from a receiver, two arguments and an operation number, whose
 * run() applies that operation to the receiver. Each test pairs opcodes with the helpers they
 * reach: WebRTC track and session-description events emitted through the React instance manager,
 * lifecycle and web-view forwarding, media-period tracking, camera listener, screen-flash,
 * metering and zoom requests, and lock, listener and HTTP callback plumbing. Camera requests
 * report through SurfaceHolder futures, which are read with the failure helper, and the camera
 * tests share a Camera2Controller over a 4000 by 3000 sensor.
 */
package com.mapbox.common

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.util.Rational
import app.MainApplication
import camera.CameraException
import camera.MeteringPoint
import camera.MeteringRequest
import collect.MediaPeriodProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.gardalor.WebRTCModule.B_2
import com.gardalor.WebRTCModule.C
import com.gardalor.WebRTCModule.T_2
import com.gardalor.WebRTCModule.WebRTCModule
import com.gardalor.WebRTCModule.q_2
import com.mapbox.common.LifecycleMonitoringState
import com.mapbox.common.LifecycleObserver
import com.mapbox.common.LifecycleState
import com.mapbox.common.c_2
import com.urbanairship.webkit.AirshipWebView
import core.Camera2Controller
import core.MediaPeriodHolder
import core.MeteringController
import core.ScreenFlashCapture
import core.SensorSource
import core.ZoomControl
import futures.RequestListener
import futures.SurfaceHolder
import http.Call
import http.Callback
import http.Format2
import monitor.RequestMonitor
import network.CallHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.webrtc.EglRenderer
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoTrack
import player.MediaPeriodController
import player.MediaPeriodTracker
import playback.TimelineHolder
import source.MediaPeriodId
import state.ZoomState
import zoom.ZoomController
import java.io.IOException
import java.util.AbstractMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class OpcodeRunnableTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val manager = app.reactNativeHost.reactInstanceManager
    /**
     * Built on the instance manager's current context, so that context must already exist when the
     * test class is created; events the module emits land in manager.emittedEvents.
     */
    private val module = WebRTCModule(manager.currentReactContext as ReactApplicationContext)
    private fun run(receiver: Any?, first: Any?, second: Any?, op: Int) = c_2(receiver, first, second, op).run()
    /**
     * Blocks on the future and returns the cause of its failure, or null if it completed normally;
     * any exception other than ExecutionException propagates.
     */
    private fun failure(holder: SurfaceHolder) = try { holder.future.get(); null } catch (e: ExecutionException) { e.cause }

    @Test fun remoteTrackRegistersOnceAndTagsStreams() {
        val track = VideoTrack("v1")
        val receiver = RtpReceiver("r1", track)
        val pc = PeerConnection().apply { addTransceiver(RtpTransceiver("0", receiver)) }
        val observer = q_2(module, 7, pc)
        val stream = MediaStream("s1").apply { videoTracks += track }
        manager.emittedEvents.clear()
        // Opcode 1 announces a remote track. Repeating the same receiver emits nothing and a new
        // receiver emits again, so exactly two events are expected.
        run(observer, receiver, arrayOf(stream), 1)
        run(observer, receiver, arrayOf(stream), 1)
        run(observer, RtpReceiver("other", VideoTrack("v2")), arrayOf(stream), 1)
        val events = manager.emittedEvents.map { it.data as ReadableMap }
        assertEquals(2, events.size)
        val streams = events.map { (it.toHashMap()["streams"] as List<*>).single() as Map<*, *> }
        assertEquals("s1", streams[0]["streamId"])
        // Both events name stream s1 under the same react tag, so the stream is tagged once and
        // that tag is reused.
        assertEquals(streams[0]["streamReactTag"], streams[1]["streamReactTag"])
        // transceiverOrder counts up with each announced track, 0 and then 1.
        assertEquals(listOf(0, 1), events.map { it.getInt("transceiverOrder") })
        assertEquals("v1", events[0].getMap("receiver").getMap("track").getString("id"))
        val adapter = observer.h.adapters.values.single() as C
        assertTrue(adapter.a is B_2)
        adapter.a.run() // no frames since the sink was added: muted
        assertEquals("mediaStreamTrackMuteChanged", manager.emittedEvents.last().name)
        adapter.b = true
        adapter.a.cancel()
    }

    @Test fun sdpPromiseResolvesWithDescription() {
        val results = mutableListOf<Any?>()
        // Any rejection fails the test at once, so only resolved values reach results.
        val promise = object : Promise {
            override fun resolve(value: Any?) { results += (value as ReadableMap).toHashMap() }
            override fun reject(code: String?, message: String?) = throw AssertionError(message)
            override fun reject(throwable: Throwable?) = throw AssertionError(throwable)
        }
        val pc = PeerConnection().apply { addTransceiver(RtpTransceiver("a", RtpReceiver("r", VideoTrack("t")))) }
        // Opcode 3 resolves with sdpInfo and transceiversInfo. Before a local description exists,
        // sdpInfo is an empty map while the transceivers still list their mids.
        run(T_2(module), pc, promise, 3)
        pc.localDescription = SessionDescription(SessionDescription.Type.OFFER, "v=0")
        // The second run sees the offer, and sdpInfo now carries its type and sdp.
        run(T_2(module), pc, promise, 3)
        assertEquals(mapOf("sdpInfo" to emptyMap<String, Any>(), "transceiversInfo" to listOf(mapOf("mid" to "a"))), results[0])
        assertEquals(mapOf("type" to "offer", "sdp" to "v=0"), (results[1] as Map<*, *>)["sdpInfo"])
    }

    @Test fun forwardingOpcodesReachTheirHelpers() {
        val events = mutableListOf<Any?>()
        // Opcode 0 takes the lifecycle observer from the entry key and passes it the monitoring
        // state with its message, recorded as FAILED no app.
        run(AbstractMap.SimpleEntry<Any?, Any?>(object : LifecycleObserver {
            override fun onLifecycleStateChanged(state: LifecycleState) {}
            override fun onMonitoringStateChanged(state: LifecycleMonitoringState, error: String?) { events += "$state $error" }
        }, null), LifecycleMonitoringState.FAILED, "no app", 0)
        module.localStreams["s"] = MediaStream("s").apply { videoTracks += VideoTrack("v"); videoTracks += VideoTrack("w") }
        // Opcode 2 removes the named video track from the named local stream, leaving only w.
        c_2(module, "s", "v", 2).run()
        assertEquals(listOf("w"), module.localStreams["s"]!!.videoTracks.map { it.id() })
        val view = AirshipWebView(app)
        // Opcode 4 loads the URL into the web view, and the shadow records it.
        c_2(view, "https://example.test/page", mapOf("a" to "b"), 4).run()
        assertEquals("https://example.test/page", shadowOf(view).lastLoadedUrl)
        val renderer = EglRenderer()
        val listener = EglRenderer.FrameListener { }
        renderer.frameListeners += listener
        val latch = CountDownLatch(1)
        // Opcode 5 removes the frame listener from the renderer and counts the latch down to zero.
        run(renderer, latch, listener, 5)
        assertEquals(0L, latch.count)
        assertTrue(renderer.frameListeners.isEmpty())
        val buffer = object : VideoFrame.I420Buffer {
            override fun getWidth() = 2
            override fun getHeight() = 2
            override fun release() { events += "buffer" }
        }
        val frame = VideoFrame(null, 0)
        val fileRenderer = VideoFileRenderer()
        // Opcode 6 renders the buffer into the file renderer and then releases both the frame and
        // the buffer; the buffer's release is the second recorded event.
        run(fileRenderer, buffer, frame, 6)
        assertEquals(1, fileRenderer.framesRendered)
        assertTrue(frame.isReleased)
        assertEquals(listOf("FAILED no app", "buffer"), events)
    }

    @Test fun mediaPeriodQueueKeepsFirstPeriodId() {
        val ids = listOf(MediaPeriodId("a", 0), MediaPeriodId("b", 1))
        val player = object : MediaPeriodController {
            override fun currentTime() = 1234L
            override fun currentPeriodIndex() = 1
        }
        val holder = MediaPeriodHolder()
        val tracker = MediaPeriodTracker(TimelineHolder(player, holder))
        // With ids a and b, opcode 7 records a as the first period and takes b as the current one
        // because the player reports index 1. It stores the player's time, 1234, as the reset
        // time.
        run(tracker, MediaPeriodProvider { ids }, ids[0], 7)
        assertEquals(ids[0], holder.firstPeriodId)
        assertEquals(ids[1], holder.periodId)
        assertEquals(1234L, holder.resetTimeMs)
        // An empty provider with a null id leaves the current period at b and the requested id at
        // a, and it stores an empty period set.
        run(tracker, MediaPeriodProvider { emptyList() }, null, 7)
        assertEquals(ids[0], holder.requestedPeriodId)
        assertEquals(ids[1], holder.periodId)
        assertTrue(holder.periodSet!!.ids.isEmpty())
    }

    /**
     * Camera controller over a 4000 by 3000 active array that allows maxRegions AF and AE regions.
     */
    private fun camera(maxRegions: Int = 1) = Camera2Controller(
        Camera2Controller.Info(SensorSource(Rect(0, 0, 4000, 3000))),
        mapOf(CameraCharacteristics.CONTROL_MAX_REGIONS_AF to maxRegions, CameraCharacteristics.CONTROL_MAX_REGIONS_AE to maxRegions,
            CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES to intArrayOf(0, 1)))

    @Test fun cameraListenerPlumbingAndScreenFlash() {
        val controller = camera()
        val listener = object : androidx.camera.core.impl.o_2() {}
        val executor = Executor { it.run() }
        // Opcode 8 registers the listener together with the executor it is to be called on.
        run(controller, executor, listener, 8)
        assertTrue(listener in controller.viewState.b)
        assertSame(executor, controller.viewState.c[listener])
        var deadline = 0L
        val done = SurfaceHolder()
        val before = System.currentTimeMillis()
        // Opcode 9 gives the flash a deadline about three to four seconds ahead. Completing its
        // listener completes the holder's future with null.
        run(ScreenFlashCapture { end, l -> deadline = end; l?.onCompleted() }, AtomicReference<Any?>(null), done, 9)
        assertTrue(deadline - before in 3000..4000)
        assertNull(done.future.get())
    }

    @Test fun focusAndMeteringInstallsRequestAndTimers() {
        val executor = ScheduledThreadPoolExecutor(1)
        val metering = MeteringController(camera(), executor)
        val request = MeteringRequest(listOf(MeteringPoint(0.5f, 0.5f), MeteringPoint(0.1f, 0.1f)), listOf(MeteringPoint(2f, 0f)), emptyList(), 2000)
        val inactive = SurfaceHolder()
        // While the metering controller is inactive, opcode 10 fails the future with Camera is not
        // active.
        run(metering, inactive, request, 10)
        assertEquals("Camera is not active.", failure(inactive)!!.message)
        metering.isActive = true
        val unsupported = SurfaceHolder()
        // A point at x -1 is refused with IllegalArgumentException, and no reset timer is
        // scheduled.
        run(metering, unsupported, MeteringRequest(listOf(MeteringPoint(-1f, 0f)), emptyList(), emptyList(), 0), 10)
        assertTrue(failure(unsupported) is IllegalArgumentException)
        assertNull(metering.resetFuture)

        val first = SurfaceHolder()
        // A valid request triggers autofocus once and installs the controller's callback as the
        // repeating capture callback. It schedules a focus timeout within the request's 2000 ms
        // and a reset four to five seconds out.
        run(metering, first, request, 10)
        assertEquals(1, metering.camera.afTriggers)
        assertSame(metering.callback, metering.camera.repeating)
        assertTrue(metering.focusTimeoutFuture!!.getDelay(TimeUnit.MILLISECONDS) in 1000..2000)
        assertTrue(metering.resetFuture!!.getDelay(TimeUnit.MILLISECONDS) in 4000..5000)
        val second = SurfaceHolder()
        // A second request cancels the first with a message naming startFocusAndMetering, and the
        // focus timeout is cleared.
        run(metering, second, request.let { MeteringRequest(emptyList(), it.af, emptyList(), 0) }, 10)
        assertEquals("Cancelled by another startFocusAndMetering()", failure(first)!!.message)
        assertNull(metering.focusTimeoutFuture)
        metering.camera.onCaptureResult(metering.camera.currentTimestamp(), 0) // AF mode auto: waits for a lock
        assertFalse(second.future.isDone)
        // Only a capture result with AF state 4 completes the second request, and it completes
        // with true.
        metering.camera.onCaptureResult(metering.camera.currentTimestamp(), 4)
        assertEquals(true, second.future.get())
        executor.shutdownNow()
    }

    @Test fun zoomAppliesOrResetsWhenInactive() {
        val camera = camera()
        val sensor = camera.info.sensorSource
        val zoom = ZoomController(camera, ZoomControl(1f, 8f), sensor)
        zoom.zoomControl.setRatio(3f)
        val inactive = SurfaceHolder()
        // On an inactive controller, opcode 11 resets the zoom state to the minimum ratio 1,
        // despite the 3 set on the control, and fails with CameraException.
        run(zoom, inactive, ZoomState(2f, 1f, 8f), 11)
        assertEquals(1f, zoom.zoomState.zoomRatio)
        assertTrue(failure(inactive) is CameraException)
        zoom.isActive = true
        val first = SurfaceHolder()
        val second = SurfaceHolder()
        run(zoom, first, ZoomState(2f, 1f, 8f), 11)
        // The later request supersedes the earlier one, which fails. The sensor reporting ratio 4
        // then completes the later one with null.
        run(zoom, second, ZoomState(4f, 1f, 8f), 11)
        sensor.onCaptureResult(4f)
        assertTrue(failure(first) is CameraException)
        assertNull(second.future.get())
    }

    @Test fun signalRequestAndHttpOpcodes() {
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val done = Ref.BooleanRef()
        // Each run of opcode 13 must leave the flag set and release the lock it takes.
        run(lock, done, condition, 13)
        run(lock, done, condition, 13)
        assertTrue(done.element)
        assertFalse(lock.isLocked)

        val monitor = RequestMonitor()
        val listener = object : RequestListener {}
        monitor.requestListeners += listener
        // Opcode 14 removes the given listener from the monitor.
        run(monitor, null, listener, 14)
        assertTrue(monitor.requestListeners.isEmpty())

        val outcomes = mutableListOf<String>()
        val callback = object : Callback {
            override fun onResponse(call: Call, response: Format2?) { outcomes += "response ${response?.code}" }
            override fun onFailure(call: Call, t: Throwable?) { outcomes += "failure ${t?.message}" }
        }
        val call = Call()
        // Opcode 15 passes a response to onResponse, and opcode 16 passes the IOException to
        // onFailure.
        run(CallHolder(call), callback, Format2(200, "ok"), 15)
        run(CallHolder(call), callback, IOException("reset"), 16)
        // After the call is cancelled, opcode 15 reports a Canceled failure in place of the
        // response.
        call.canceler.cancel()
        run(CallHolder(call), callback, Format2(200, "ok"), 15)
        assertEquals(listOf("response 200", "failure reset", "failure Canceled"), outcomes)
    }
}
