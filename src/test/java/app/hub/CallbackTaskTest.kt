/*
 * Tests CallbackTask, whose constructor arguments and trailing integer select one callback among
 * camera session opening, remote-config fetching, media loading, animation cancel, viewport
 * completion, Expo function calls, offline-map callbacks and location failure. The helpers build
 * Robolectric camera objects and surfaces for the session cases. cause() unwraps a failed future.
 * The tests then assert on state left in the collaborators, such as session state, registries,
 * files, promises and emitted events.
 */
package app.hub

import android.graphics.SurfaceTexture
import android.hardware.camera2.*
import android.location.LocationManager
import android.os.*
import android.util.Size
import android.view.*
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.camera.core.*
import androidx.camera.core.impl.*
import androidx.camera.extensions.internal.sessionprocessor.SessionProcessorBase
import androidx.fragment.app.j_2
import androidx.fragment.app.x0_2
import app.hub.CallbackTask
import camera2.*
import com.facebook.react.bridge.*
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.google.android.gms.location.*
import com.google.android.gms.location.i as Updates
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.maps.plugin.viewport.*
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.reactnativecommunity.geolocation.o_2
import com.rnmapbox.rnmbx.modules.*
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.widget.CropImageView
import common.SharedExecutors
import completion.FutureCompleter
import configerrors.*
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.functions.q_2
import expo.modules.kotlin.jni.PromiseImpl
import app.remoteconfig.ConfigContainer
import fetching.*
import installations.TokenResult
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import params.SessionSetup
import tasks.TaskImpl

@RunWith(RobolectricTestRunner::class)
class CallbackTaskTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * Registers camera "0" with the shadow manager and opens it with a main-looper handler. Idling
     * the looper runs onOpened before return, and the !! fails if it never did.
     */
    private fun device(): CameraDevice {
        val manager = ctx.getSystemService(CameraManager::class.java)!!
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        var opened: CameraDevice? = null
        manager.openCamera("0", object : CameraDevice.StateCallback() {
            override fun onOpened(d: CameraDevice) { opened = d }
            override fun onDisconnected(d: CameraDevice) = Unit
            override fun onError(d: CameraDevice, e: Int) = Unit
        }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        return opened!!
    }

    private fun surface(useCase: Class<*>) = c0_2(Surface(SurfaceTexture(0)), Size(4, 3), 34, useCase)

    private fun session() = ProcessingSession(7, SessionProcessorBase("0"), null, CaptureSession(), SharedExecutors.get())

    /**
     * get() wraps the failure, so the cause is taken when one exists. Callers pass only futures
     * expected to fail, since a successful get makes the !! throw.
     */
    private fun cause(f: ListenableFuture<*>) = runCatching { f.get() }.exceptionOrNull()!!.let { it.cause ?: it }

    @Test fun processingSessionOpen() {
        val preview = surface(Preview::class.java)
        val capture = surface(ImageCapture::class.java)
        val session = session()
        val registry = SessionRegistry()
        val opener = SessionOpener(registry, null, false)
        // Opening tracks both surfaces and raises each use count to 1.
        val future = session.open(Q0_2(listOf(preview, capture), null, 1), device(), opener)
        assertEquals(SessionState.SESSION_INITIALIZED, session.state)
        assertEquals(listOf(2, 1, 1), listOf(ProcessingSession.trackedSurfaces.size, preview.useCount, capture.useCount))
        // Failing the open completer must undo everything: the future completes, the state is
        // DE_INITIALIZED, tracking is cleared, counts return to 0 and the opener leaves the
        // registry.
        opener.openCompleter!!.setException(IllegalStateException())
        assertTrue(future.isDone && session.state == SessionState.DE_INITIALIZED)
        assertTrue(ProcessingSession.trackedSurfaces.isEmpty())
        assertTrue(preview.useCount + capture.useCount == 0 && opener !in registry.pendingSessions)
    }

    @Test fun openBranchesAndBadInputs() {
        val device = device()
        val preview = surface(Preview::class.java)
        val config = Q0_2(listOf(preview), null, 1)
        val session = session()
        val opener = SessionOpener(SessionRegistry(), null, false)
        // A null in the surface list fails the future with a b0_2 whose a is the preview surface.
        assertSame(preview, (cause(CallbackTask(session, config, device, opener, 9).apply(listOf(null))) as b0_2).a)
        session.state = SessionState.DE_INITIALIZED
        // Once the session is DE_INITIALIZED, the same call fails with a closed-session message
        // instead.
        assertEquals("SessionProcessorCaptureSession is closed.", cause(CallbackTask(session, config, device, opener, 9).apply(listOf(null))).message)
        val registry = SessionRegistry()
        fun open(o: SessionOpener, s: List<c0_2>) = CallbackTask(o, device, SessionSetup(), s, 0).apply(null)
        val first = SessionOpener(registry, null, false)
        open(first, listOf(preview))
        val second = SessionOpener(registry, null, true)
        // Opening the second opener, built with true, closes the first and releases its preview
        // surface, so only the second stays registered.
        open(second, listOf())
        assertTrue(first.closed && preview.useCount == 0)
        assertEquals(listOf(second), registry.getSessions())
        val third = SessionOpener(registry, null, false).apply { disabled = true }
        // A disabled opener cancels the open and is not left pending in the registry.
        assertTrue(cause(open(third, listOf())) is CancellationException)
        assertFalse(third in registry.pendingSessions)
        val task = CallbackTask(third, listOf(preview), androidx.room.s_2(device, null), SessionSetup(), 10)
        // Selector 10 accepts one completer and returns its tag, and a second attach throws
        // IllegalStateException.
        assertEquals("openCaptureSession[session=$third]", task.attachCompleter(FutureCompleter()))
        assertThrows(IllegalStateException::class.java) { task.attachCompleter(FutureCompleter()) }
    }

    @Test fun remoteConfigFetch() {
        val file = ctx.filesDir.resolve("c.json")
        val store = ConfigStore(file, SharedExecutors.get())
        var answer: ConfigContainer? = ConfigContainer(mapOf("color" to "red"))
        // The fetch lambda throws ConfigError carrying the token for id "bad" and otherwise
        // returns the current answer.
        val runner = FetchRunner(store, SharedExecutors.get()) { id, token, _ -> if (id == "bad") throw ConfigError(token!!) else answer }
        fun done(v: Any?) = TaskImpl().apply { trySetResult(v) }
        fun fetch(id: Any) = CallbackTask(runner, id, done(TokenResult("tok")), Date(5), 0).then(TaskImpl()) as Task<*>
        // With a config returned, the status is 0, and the JSON is written to the file and cached
        // as {color=red}.
        assertEquals(0, (fetch(done("fid")).result as FetchResponse).status)
        assertEquals("{\"color\":\"red\"} red", file.readText() + " " + store.cached!!.configs["color"])
        answer = null
        // A null answer gives status 1.
        assertEquals(1, (fetch(done("fid")).result as FetchResponse).status)
        assertEquals("tok", fetch(done("bad")).exception!!.message)
        // A failed installation-ID task becomes a ClientError that mentions the installation ID
        // and keeps the original failure as its cause.
        val noId = fetch(TaskImpl().apply { trySetException(Exception("offline")) }).exception
        assertTrue(noId is ClientError && noId.message!!.contains("installation ID") && noId.cause!!.message == "offline")
    }

    @Test fun mediaFragmentViewport() {
        val loaded = BooleanRef()
        val media = MediaView(ctx)
        // After media.c runs, the media view has requested a.png; the onResult(true) call that
        // follows sets the loaded flag.
        CallbackTask(loaded, media, "a.png", CropImageView(ctx), 0).onResult(false)
        media.c.run()
        assertEquals("a.png", media.requestedUrl)
        CallbackTask(loaded, media, "a.png", null, 0).onResult(true)
        assertTrue(loaded.element)
        val parent = FrameLayout(ctx)
        // The view gets a running animation so that the cancel listener has one to clear.
        val view = View(ctx).also { parent.addView(it); it.startAnimation(AlphaAnimation(0f, 1f)) }
        val info = j_2()
        CancellationSignal().apply { setOnCancelListener(CallbackTask(view, androidx.fragment.app.o_2(parent), info, x0_2(), 0)) }.cancel()
        assertTrue(view.animation == null && info.completed)
        val plugin = ViewportPluginImpl()
        val heard = mutableListOf<Boolean>()
        // onComplete passes its flag through to the listener for both false and true, in order.
        for (done in listOf(false, true)) CallbackTask(BooleanRef(), object : ViewportState {}, plugin, CompletionListener { heard += it }, 0).onComplete(done)
        assertEquals(listOf(false, true), heard)
    }

    @Test fun expoAndOffline() {
        val app = WeakReference(AppContext())
        val promises = List(2) { PromiseImpl() }
        // Both selectors resolve their promise with the function's result: 1 + 1 = 2 and 1 - 1 =
        // 0.
        CallbackTask(app, "inc", expo.modules.kotlin.functions.c_2 { (it[0] as Int) + 1 }, expo.modules.kotlin.c_2(), 7).invoke(arrayOf(1), promises[0])
        CallbackTask(app, "dec", q_2 { (it[0] as Int) - 1 }, expo.modules.kotlin.c_2(), 0).invoke(arrayOf(1), promises[1])
        assertEquals(listOf(2, 0), promises.map { it.value })
        val got = mutableListOf<Any?>()
        val promise = object : Promise {
            override fun resolve(value: Any?) { got += value }
            override fun reject(code: String, message: String) { got += message }
            override fun reject(t: Throwable) = Unit
        }
        val offline = RNMBXOfflineModule(ReactApplicationContext(ctx))
        // The metadata value "m" resolves the promise, and the module logs the step "metadata meta
        // r1".
        CallbackTask(offline, "meta", TileRegion("r1"), promise, 1).run(Expected<String, Any>(null, "m"))
        val legacy = RNMBXOfflineModuleLegacy(ReactApplicationContext(ctx))
        // If the captured Expected holds an error, "gone" here, the promise is rejected with it.
        // Otherwise it resolves with the new value "s".
        CallbackTask(promise, legacy, "p1", Expected<String, Any>(null, 1)).run(Expected<String, Any>(null, "s"))
        CallbackTask(promise, legacy, "p2", Expected<String, Any>("gone", null)).run(Expected<String, Any>(null, "s"))
        assertEquals(listOf("m", "s", "gone"), got)
        assertEquals(listOf("metadata meta r1"), offline.steps)
    }

    @Test fun locationFailure() {
        val client = FusedLocationProviderClient()
        val react = ReactApplicationContext(ctx)
        val events = mutableListOf<Any?>()
        // Each device event adds its "code" to events, so emitted errors can be told apart from
        // callback calls.
        react.registerJSModule(RCTDeviceEventEmitter::class.java, RCTDeviceEventEmitter { _, data -> events += (data as ReadableMap).getInt("code") })
        fun fail(c: ReactApplicationContext?, cb: Callback?) = CallbackTask(o_2(c, client), LocationRequest(), Updates(), cb, 0).onFailure(Exception())
        val locations = shadowOf(ctx.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With GPS on, the failure issues a new location request and emits nothing; this is the
        // single request counted at the end.
        fail(react, null)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // With both providers off and a callback given, the callback gets the error message.
        fail(react) { events += (it[0] as ReadableMap).getString("message") }
        // With no callback, the error goes out as a device event with code 2.
        fail(react, null)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A null context still reaches the callback and makes no new request, although GPS is
        // enabled.
        fail(null) { events += "no context" }
        assertEquals(listOf("Location not available (FusedLocationProvider/settings).", 2, "no context"), events)
        assertEquals(1, client.requests.size)
    }
}
