/*
 * Tests TaggedCallback, which wraps a target object, an argument and a numeric tag and exposes
 * whichever callback interface that pairing needs: permission results, Rx capture flows, HTTP
 * response parsing, task continuations, future completers, surface transformation updates,
 * observable and inbox forwarding, config copying, detector failures and component factories. Each
 * test builds one pairing, triggers the callback and checks the effect on the target. The
 * capture-flow test shares one event subject among several flows, so events sent for one flow are
 * also seen by the others.
 */
package app.bridge

import app.access.Permission
import app.access.PermissionRequestResult
import app.access.PermissionStatus
import app.access.PermissionsManager
import app.bridge.TaggedCallback
import app.capture.events.TaskUiEvent
import app.capture.events.WorkflowTaskUiEvent
import app.capture.flow.FlowDependencies
import app.messaging.RequestDeduplicator
import app.remoteconfig.ConfigFetchHandler
import app.remoteconfig.ConfigMetadataClient
import app.remoteconfig.exceptions.ThrottledFetchException
import app.remotedata.RemoteDataApiClient
import app.remotepayloads.RemoteDataInfo
import app.remotepayloads.RemoteDataResult
import capture.CaptureStates
import com.google.android.gms.tasks.Task
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import json.JsonException
import json.JsonMap
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.ImageTask
import tasks.VideoTask
import java.util.Date
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.impl.*
import androidx.camera.view.x_2
import app.bridge.*
import app.components.*
import app.futures.FutureCompleter
import app.imagecapture.*
import app.imaging.ImageReaderAdapter
import app.inbox.*
import app.messaging.VersionExtractor
import app.opengl.InputFormat
import app.processing.DefaultSurfaceProcessor
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.ixsafen.android.sdk.capture.detector.barcode.BarcodeDetectorGoogle
import com.ixsafen.android.sdk.capture.detector.face.FaceDetectorGoogle
import com.urbanairship.reactnative.ReactMessageView
import io.reactivex.rxjava3.core.Single
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class TaggedCallbackTest {
    private val shown = ArrayList<Screen>()
    /**
     * Records each navigated screen so the tests can count screens shown by capture flows.
     */
    private val navigator = object : Navigator {
        override fun navigateTo(screen: Screen) { shown += screen }
        override fun exitCurrentScreen() {}
    }

    @Test fun grantedPermissionReachesEveryListener() {
        val manager = PermissionsManager()
        val got = ArrayList<String>()
        manager.grantedListeners.add { got += "a:$it" }
        manager.grantedListeners.add { got += "b:$it" }
        val callback = TaggedCallback(manager, Permission.LOCATION, 0)
        // Only a granted result reaches the listeners, each receiving the permission's name; a
        // denied result and null are ignored.
        callback.accept(PermissionRequestResult(PermissionStatus.GRANTED))
        callback.accept(PermissionRequestResult(PermissionStatus.DENIED))
        callback.accept(null)
        assertEquals(listOf("a:LOCATION", "b:LOCATION"), got)
    }

    @Test fun captureTaskRunsItsStagesAfterTheReadyGate() {
        val deps = FlowDependencies(RuntimeEnvironment.getApplication(), navigator)
        // Granting face and video up front lets the flows start without a permission screen.
        deps.permissionsFlowHelper.permissionsManager.granted += listOf(CaptureType.FACE, CaptureType.VIDEO)
        val events = PublishSubject.create<Any?>()
        // A non-interactive image task emits its initial state at once and shows no screen.
        Observable.wrap(TaggedCallback(deps, ImageTask(), 4).apply(events)).test().assertValue(CaptureStates.INITIAL)
        assertTrue(shown.isEmpty())

        // An interactive image task shows the intro first and starts on the task's UI event.
        val image = Observable.wrap(TaggedCallback(deps, ImageTask(true), 4).apply(events)).test()
        assertEquals(1, shown.size)
        image.assertNoValues()
        events.onNext(TaskUiEvent())
        image.assertValue(CaptureStates.INITIAL)

        // An interactive video task opens the liveness screen and waits for the workflow UI event.
        val video = Observable.wrap(TaggedCallback(deps.faceLivenessFlowHelper, VideoTask(true), 7).apply(events)).test()
        assertEquals(2, shown.size)
        events.onNext(TaskUiEvent())
        events.onNext(WorkflowTaskUiEvent())
        video.assertNoErrors().assertNotComplete()
    }

    @Test fun remoteDataResponseParsesPayloads() {
        // The factory builds the info from the Last-Modified header value.
        val parser = TaggedCallback({ lastModified: String? -> RemoteDataInfo(lastModified) }, RemoteDataApiClient())
        val body = """{"payloads":[{"type":"a","timestamp":"2020-01-02T03:04:05","data":{"k":1}},
            {"type":"b","timestamp":"2020-01-02T03:04:06"}]}"""
        // A 200 response is parsed into payloads, and every payload shares the single info built
        // from the header.
        val result = parser.parseResponse(200, linkedMapOf("Last-Modified" to "lm"), body) as RemoteDataResult
        assertEquals(RemoteDataInfo("lm"), result.remoteDataInfo)
        assertEquals(listOf("a", "b"), result.payloads.map { it.type })
        // The timestamp string has no zone and is read as UTC epoch milliseconds.
        assertEquals(1577934245000L, result.payloads.first().timestamp)
        // A payload without data gets the empty JSON map.
        assertEquals(JsonMap.EMPTY_MAP, result.payloads.last().data)
        assertTrue(result.payloads.all { it.remoteDataInfo === result.remoteDataInfo })
        // A 304 response yields null without parsing the body.
        assertNull(parser.parseResponse(304, linkedMapOf(), body))
        // A payload missing its timestamp or its type fails with JsonException.
        assertThrows(JsonException::class.java) { parser.parseResponse(200, linkedMapOf(), """{"payloads":[{"type":"a"}]}""") }
        assertThrows(JsonException::class.java) { parser.parseResponse(200, linkedMapOf(), """{"payloads":[{"timestamp":"2020-01-02"}]}""") }
    }

    @Test fun fetchOutcomeIsRecordedAndTokenRequestDropped() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fetch", 0)
        // Continuations record the fetch outcome into the metadata preferences with the given
        // time.
        val record = TaggedCallback(ConfigFetchHandler(ConfigMetadataClient(prefs)), Date(1234L), 9)
        fun task(e: Exception?) = object : Task<Any?>() {}.apply { if (e == null) trySetResult("c") else trySetException(e) }
        val ok = task(null)
        // A successful task is returned unchanged after storing status -1 and the fetch time 1234.
        assertSame(ok, record.continueAfter(ok))
        assertEquals(-1, prefs.getInt("last_fetch_status", 0))
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0))
        // A throttled failure stores status 2, and any other failure stores 1.
        record.continueAfter(task(ThrottledFetchException("slow")))
        assertEquals(2, prefs.getInt("last_fetch_status", 0))
        record.continueAfter(task(IllegalStateException("down")))
        assertEquals(1, prefs.getInt("last_fetch_status", 0))
        // A task that has not finished leaves the stored status unchanged.
        record.continueAfter(object : Task<Any?>() {})
        assertEquals(1, prefs.getInt("last_fetch_status", 0))

        val requests = RequestDeduplicator().apply { getTokenRequests["a"] = 1; getTokenRequests["b"] = 2 }
        // The continuation removes only the pending token request for its key and returns the
        // task.
        assertSame(ok, TaggedCallback(requests, "a", 8).continueAfter(ok))
        assertEquals(setOf("b"), requests.getTokenRequests.keys)
    }
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun completersReachRequestsAndCameraInit() {
        val surface = Surface(SurfaceTexture(0))
        val preview = x_2().apply { h = PendingSurface() }
        val done = FutureCompleter()
        // Attaching the completer gives the surface to the pending request; the request's result
        // listener then completes the future with its value.
        TaggedCallback(preview, surface, 17).attachCompleter(done)
        assertSame(surface, preview.h.surface)
        preview.h.resultListener.accept("released")
        assertEquals("released", done.future.get())
        val ref = AtomicReference<FutureCompleter>()
        // For a surface request, the completer is stored into the reference.
        TaggedCallback(SurfaceRequest { true }, ref, 2).attachCompleter(done)
        assertSame(done, ref.get())
        val init = FutureCompleter()
        // Camera initialization returns its tag string and completes the completer.
        assertEquals("CameraX initInternal", TaggedCallback(CameraX2({ it.run() }, null), app, 0).attachCompleter(init))
        assertTrue(init.future.isDone)
    }

    @Test fun glInputFormatFollowsTransforms() {
        val processor = DefaultSurfaceProcessor()
        val r = processor.glRenderer
        fun update(cam: Boolean, info: Boolean) =
            TaggedCallback(processor, SurfaceRequest { cam }, 0).onTransformationInfoUpdate(TransformationInfo(0, info))
        // Updating before the renderer is initialized fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { update(true, true) }
        r.init(7)
        // The first camera update switches to YUV and binds the program once; repeating it causes
        // no new bind.
        update(true, true); update(true, true)
        assertEquals(InputFormat.YUV, r.currentInputFormat)
        update(false, true)
        assertEquals(InputFormat.DEFAULT, r.currentInputFormat)
        // Switching back to the default format binds again, so two updates with a change give two
        // binds with program 7.
        assertEquals(listOf(7, 7), r.programBinds)
    }

    @Test fun readersInboxAndConfigCopy() {
        val got = ArrayList<Any>()
        val d = m0_2 { got += it }
        // Each wrapper passes itself to the observer when notified.
        TaggedCallback(ImageReaderWrapper(), d, 1).f(ObservedState())
        TaggedCallback(ImageReaderAdapter(), d, 0).f(ObservedState())
        assertEquals(listOf(ImageReaderWrapper::class, ImageReaderAdapter::class), got.map { it::class })

        // MessageCenter is shared global state, so these messages stay in the inbox after the
        // test.
        MessageCenter.shared().inbox.run { addMessage(Message("tc1")); addMessage(Message("tc2").apply { delete() }) }
        val view = ReactMessageView().apply { c = ReactMessageView.MessageWebView() }
        // A failed load reports a fetch error that can be retried; a deleted or absent message
        // reports not available and not retryable; a successful load of an existing message loads
        // it into the web view.
        for ((id, ok) in listOf("tc1" to false, "tc2" to true, "tc3" to true, "tc1" to true)) TaggedCallback(view, id, 0).onFinished(ok)
        assertEquals(listOf("tc1:FAILED_TO_FETCH_MESSAGE:true", "tc2:MESSAGE_NOT_AVAILABLE:false", "tc3:MESSAGE_NOT_AVAILABLE:false"), view.errors)
        assertEquals("tc1", view.c.loaded.id)

        val a = c_2("a"); val b = c_2("b")
        val config = object : OptionsConfig() { init { values += mapOf(a to 1, b to 2); priorities += mapOf(a to X_2.Priority.REQUIRED, b to X_2.Priority.OPTIONAL) } }
        // Each option is copied with both its value and its priority into the builder's config.
        val built = ConfigBuilder().apply { config.listOptions().forEach { TaggedCallback(this, config, 0).h(it) } }.mutableConfig
        assertEquals(listOf(1, 2, X_2.Priority.REQUIRED), listOf(built.e(a), built.e(b), built.i(a)))
    }

    @Test fun detectorFailuresAndThinForwards() {
        val e = Exception()
        // Both detectors forward a failure to the Single's emitter as its error.
        Single.create<Any?> { TaggedCallback(BarcodeDetectorGoogle(), it, 28).onFailure(e) }.test().assertError(e)
        Single.create<Any?> { TaggedCallback(FaceDetectorGoogle(), it, 3).onFailure(e) }.test().assertError(e)
        val out = ByteArrayOutputStream()
        // Writing copies the encoded image's bytes to the stream unchanged.
        TaggedCallback(EncodedImage().apply { bytes = byteArrayOf(1, 2) }, BufferedDiskCache(), 0).write(out)
        assertArrayEquals(byteArrayOf(1, 2), out.toByteArray())
    }

    @Test fun componentsAreVersionsOrTracedFactories() {
        fun v(kind: Int) = (TaggedCallback("lib", VersionExtractor(kind), 14).create { app } as app.version.LibraryVersion).version
        // Kind 19 gives the target SDK as text, while kinds 21 and 0 give an empty string on a
        // device without the watch feature.
        assertEquals(listOf(app.applicationInfo.targetSdkVersion.toString(), "", ""), listOf(v(19), v(21), v(0)))
        org.robolectric.Shadows.shadowOf(app.packageManager).setSystemFeature("android.hardware.type.watch", true)
        // After the watch feature is declared, kind 21 reports "watch".
        assertEquals("watch", v(21))
        // A trace-tagged factory returns whatever the component creates.
        assertEquals("made", TaggedCallback("trace", Component { "made" }, 3).create { null })
    }

    @Test fun pictureTakenThroughProcessorOrFailsWithout() {
        val processor = DefaultSurfaceProcessor()
        // Setting 90 on the first frame's options gives the snapshot its rotation; the second
        // frame has none.
        val frames = arrayListOf(T_2(-1, null, null).apply { b.m(T_2.i, 90) }, T_2(-1, null, null))
        fun take(h: CaptureSettings.ProcessorHolder?) = TaggedCallback(PictureTaker(PictureTaker.Pipeline(CaptureSettings(h))), frames, 0).applyAsync(null)
        val future = take(CaptureSettings.ProcessorHolder(processor))
        // Taking the picture queues one snapshot on the processor with quality 100 and the first
        // frame's rotation, and the future waits until its completer is set.
        val shot = processor.pendingSnapshots.single()
        assertEquals(listOf(100, 90), listOf(shot.jpegQuality, shot.rotationDegrees))
        shot.completer.set("jpeg")
        assertEquals("jpeg", future.get())
        // Without a processor holder, the returned future fails, and its cause says the pipeline
        // is not ready.
        val err = assertThrows(Exception::class.java) { take(null).get() }
        assertEquals("Failed to take picture: pipeline is not ready.", err.cause!!.message)
    }
}
