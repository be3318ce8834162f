/*
 * Tests TaskRunnable, which takes a target, three arguments and an integer id, and on run()
 * performs the action that id picks on the target. Each test builds real or stub collaborators,
 * runs one or more ids and checks the side effects rather than return values. The effects checked
 * are capture queueing, surface release, work rescheduling, job results, transport scheduling,
 * renderer completion, listener dispatch, session description resolution and style data updates.
 */
package app.bridge

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.view.x_2
import androidx.camera.viewfinder.ViewfinderSurfaceRequest
import androidx.camera.viewfinder.q_2
import androidx.work.b_2
import androidx.work.impl.WorkDatabase
import backendimpl.DecoratingBackend
import capture.CaptureTask
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.gardalor.WebRTCModule.S_2
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.urbanairship.UAirship
import composite.CompositeOutputHandle
import errors.ErrorListener
import eventstore.EventStore
import futures.ResultCompleter
import futures.ResultFuture
import jobs.JobInfo
import jobs.JobResult
import media.EventListeners
import media.MediaEventListener
import media.MediaLoadData
import media.MediaPeriodId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import processing.FrameRenderer
import processing.OutputHandle
import transport.TransportEvent
import transport.TransportTarget
import transportscheduler.EventScheduler
import workmodel.WorkKey
import workscheduling.Scheduler

@RunWith(RobolectricTestRunner::class)
class TaskRunnableBridgeTest {
    /**
     * Builds a TaskRunnable and runs it at once on the calling thread. The last argument is the
     * id, so this one call shape reaches every case below.
     */
    private fun run(t: Any?, a: Any?, a2: Any?, a3: Any?, id: Int) = TaskRunnable(t, a, a2, a3, id).run()

    @Test
    fun captureTaskGoesToImageCapture() {
        val capture = ImageCapture()
        val task = CaptureTask(null, null)
        // The executor runs its command inline, so the task is already in capture.taken when the
        // assertion runs.
        run(capture, task, java.util.concurrent.Executor { it.run() }, null, 0)
        assertEquals(listOf(task), capture.taken)
    }

    @Test
    fun previewSurfacesAreReleasedAndMatchingFieldsCleared() {
        var released = 0
        val future = object : ResultFuture {}
        val pending = PendingSurface()
        val view = x_2().apply { l = androidx.camera.view.i { released++ }; g = future; h = PendingSurface() }
        val surface = Surface(SurfaceTexture(1))
        // Id 9 with matching view state fires the release callback once and leaves the surface
        // invalid. It also sets l and g to null, while h keeps its value.
        run(view, surface, future, pending, 9)
        assertEquals(1, released)
        assertNull(view.l); assertNull(view.g)
        assertTrue(view.h != null && !surface.isValid)
        // A second run on a fresh view has no assertion; it only has to complete without throwing.
        run(x_2(), Surface(SurfaceTexture(2)), future, pending, 9)
        val request = ViewfinderSurfaceRequest()
        val finder = q_2().apply { h = object : ResultFuture {}; e = request }
        // Id 10: the request passed is the one held in finder.e, so e is cleared, while h, which
        // holds a different future, stays set.
        run(finder, Surface(SurfaceTexture(3)), future, request, 10)
        assertTrue(finder.h != null && finder.e == null)
    }

    @Test
    fun backgroundWorkJobsAndTransport() {
        val calls = mutableListOf<String>()
        fun scheduler(name: String) = object : Scheduler {
            override fun cancel(workId: String) { calls += "$name cancel $workId" }
            override fun schedule(workIds: List<String>) { calls += "$name schedule $workIds" }
        }
        val db = WorkDatabase().apply { pendingWork += "w2" }
        // Id 2 cancels w1 on every scheduler in list order, then schedules the database's pending
        // work on each one, as the call log shows.
        run(listOf(scheduler("a"), scheduler("b")), WorkKey("w1"), b_2(), db, 2)
        assertEquals(listOf("a cancel w1", "b cancel w1", "a schedule [w2]", "b schedule [w2]"), calls)
        val results = mutableListOf<JobResult>()
        // Id 3 runs the job through the runner and passes its RETRY result to the consumer
        // unchanged.
        run(jobrunner.JobRunner { _, _ -> JobResult.RETRY }, UAirship.i(), JobInfo.newBuilder().apply { action = "a" }.build(), jobs.ResultConsumer { results += it }, 3)
        assertEquals(listOf(JobResult.RETRY), results)

        val store = EventStore()
        val scheduler = EventScheduler(store)
        // Only the "cct" backend is registered, and it adds a decorated marker to the event
        // metadata.
        scheduler.backendRegistry["cct"] = object : DecoratingBackend {
            override fun decorate(event: TransportEvent) = TransportEvent(event.name, event.metadata + ("decorated" to "yes"))
        }
        val outcomes = mutableListOf<Exception?>()
        val event = TransportEvent("e", emptyMap())
        // Id 24 with a registered target stores the decorated event and reports null. With an
        // unknown target nothing is stored, and the callback gets an IllegalArgumentException that
        // names the backend.
        run(scheduler, TransportTarget("cct"), transportcallback.ScheduleCallback { outcomes += it }, event, 24)
        run(scheduler, TransportTarget("missing"), transportcallback.ScheduleCallback { outcomes += it }, event, 24)
        assertEquals("yes", (store.stored.single() as TransportEvent).metadata["decorated"])
        assertNull(outcomes[0])
        assertEquals("Transport backend 'missing' is not registered", (outcomes[1] as IllegalArgumentException).message)
    }

    @Test
    fun renderersSettleTheirCompleterOnce() {
        val settled = mutableListOf<Any?>()
        val completer = object : ResultCompleter {
            override fun complete(value: Any?): Boolean { settled += "ok"; return true }
            override fun fail(error: Throwable): Boolean { settled += error.message; return true }
        }
        val placed = mutableMapOf<Any, Any>()
        // Id 4 places the video map under the range and completes the completer. With id 5 the
        // renderer throws, and its message reaches fail, so each run settles the completer exactly
        // once.
        run(OutputHandle(FrameRenderer { range, videos -> placed[range] = videos }), OutputRange.DEFAULT, mapOf(1 to 2), completer, 4)
        run(CompositeOutputHandle(FrameRenderer { _, _ -> throw IllegalStateException("no GL") }), OutputRange.DEFAULT, emptyMap<Any, Any>(), completer, 5)
        assertEquals(listOf("ok", "no GL"), settled)
        assertEquals(mapOf(1 to 2), placed[OutputRange.DEFAULT])
    }

    @Test
    fun listenersWebRtcAndForwards() {
        val loads = mutableListOf<Int>()
        val listeners = EventListeners(1)
        // The task is built before windowIndex becomes 3, yet the listener sees 3, so the index is
        // read at run time: 3 * 10 + dataType 2 = 32.
        val task = TaskRunnable(listeners, MediaEventListener { window, _, data -> loads += window * 10 + data.dataType }, MediaPeriodId("p"), MediaLoadData(2), 6)
        listeners.windowIndex = 3
        task.run()
        assertEquals(listOf(32), loads)
        val errors = mutableListOf<String>()
        // Id 7 passes the code, message and throwable to the error listener unchanged.
        run(ErrorListener { c, m, e -> errors += "$c $m ${e.message}" }, "E1", "bad", RuntimeException("x"), 7)
        assertEquals(listOf("E1 bad x"), errors)

        var resolved: Any? = null
        val promise = object : Promise {
            override fun resolve(value: Any?) { resolved = value }
            override fun reject(code: String?, message: String?) {}
            override fun reject(throwable: Throwable?) {}
        }
        // Id 19 resolves the promise with a map whose sdpInfo holds the description text and its
        // type in lower case.
        run(S_2(null), SessionDescription(SessionDescription.Type.ANSWER, "v=0"), PeerConnection(), promise, 19)
        val sdp = (resolved as ReadableMap).getMap("sdpInfo")!!
        assertEquals(listOf("v=0", "answer"), listOf(sdp.getString("sdp"), sdp.getString("type")))

        val data = mutableListOf<String>()
        val style = StyleInterface { id, dataId, json -> data += "$id/$dataId/$json" }
        // Id 14 sends a string as the data JSON and id 15 sends a GeoJson object's JSON text. Both
        // reach the style keyed by source id, then data id.
        run("d1", style, GeoJsonSource("src"), "{}", 14)
        run("d2", style, GeoJsonSource("src"), com.mapbox.geojson.GeoJson { "[]" }, 15)
        assertEquals(listOf("src/d1/{}", "src/d2/[]"), data)
    }
}
