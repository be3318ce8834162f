/*
 * Drives DispatchRunnable2 through its numbered kinds: each case builds a DispatchRunnable2 from
 * two objects and a kind number, runs it at once on the test thread, and checks what reached the
 * objects. The kind picks the action, and the two objects are its receiver and its argument. The
 * tests cover capture-result relays, camera shutdown and release, GL surface wiring, work and
 * token hand-offs, and media loading into a weakly held WebView. Several cases record callbacks in
 * the shared log field, so its final contents depend on the order of calls inside one test.
 */
package app.bridge

import android.content.Intent
import android.graphics.Bitmap
import android.os.*
import android.util.*
import android.view.Surface
import android.webkit.WebView
import androidx.camera.core.*
import androidx.camera.core.impl.m0_2
import androidx.work.impl.utils.futures.SettableFuture
import app.bridge.*
import app.camera.processing.*
import app.futures.FutureCompleter
import com.facebook.react.modules.devloading.DevLoadingModule
import com.google.firebase.messaging.FirebaseMessaging
import com.mapbox.maps.renderer.*
import gl.*
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicReference
import media.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.*
import scheduling.TokenTimeout
import sparse.SparseStore
import tasks.ResultSource
import work.*
import workspec.GenerationalWorkId

@RunWith(RobolectricTestRunner::class)
class DispatchRunnable2Test {
    /**
     * Runs synchronously, so any exception from the chosen kind surfaces at the call and can be
     * caught with runCatching.
     */
    private fun run(first: Any?, second: Any?, kind: Int) = DispatchRunnable2(first, second, kind).run()
    private val log = ArrayList<String>()
    /**
     * Records each saved-callback method in the log so the tests can check which result kind
     * reached the request and in what order.
     */
    private val saved = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(results: ImageCapture.OutputFileResults) { log.add("saved") }
        override fun onError(exception: ImageCaptureException) { log.add("error ${exception.message}") }
        override fun onPostviewBitmapAvailable(bitmap: Bitmap) { log.add("postview") }
    }
    /**
     * Closing this image is the only trace an aborted capture leaves in the log.
     */
    private val image = object : CapturedImage { override fun close() { log.add("closed") } }

    private fun task(aborted: Boolean = false, callback: ImageCapture.OnImageSavedCallback? = saved): CaptureTask {
        // The executor runs work inline, so callbacks land in the log before run returns; the
        // in-memory callback logs whether it was handed the shared image instance.
        val request = PictureRequestImpl({ it.run() }, callback) { log.add("image ${it === image}") }
        // The stage future is already complete, which the final-result path requires; an aborted
        // task is built with the flag set up front.
        return CaptureTask(request, CaptureStage(CompletableFuture.completedFuture(null))).also { it.aborted = aborted }
    }

    @Test fun captureResultsReachTheRequest() {
        val t = task()
        // Kind 5 hands the image to the request, logs "image true" and marks the task finished;
        // kinds 6, 7 and 8 route the file result, bitmap and exception to the saved callback.
        run(CaptureCallbackRelay(t), image, 5)
        assertTrue(t.finished)
        run(CaptureCallbackRelay(task()), ImageCapture.OutputFileResults(null), 6)
        run(CaptureCallbackRelay(task()), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 7)
        run(CaptureCallbackRelay(task()), ImageCaptureException(1, "boom", null), 8)
        // Aborted: the image is closed, other results are dropped.
        run(CaptureCallbackRelay(task(aborted = true)), image, 5)
        // For an aborted task, kind 5 closes the image, while kind 8 drops the exception, so no
        // "error late" appears in the log.
        run(CaptureCallbackRelay(task(aborted = true)), ImageCaptureException(1, "late", null), 8)
        assertEquals(listOf("image true", "saved", "postview", "error boom", "closed"), log)
        // Stage not done: the final result is refused.
        val pending = CaptureTask(PictureRequestImpl({ it.run() }, saved, null), CaptureStage(CompletableFuture<Any>()))
        // The stage future never completes, so delivering the final image fails with
        // IllegalStateException.
        assertTrue(runCatching { run(CaptureCallbackRelay(pending), image, 5) }.exceptionOrNull() is IllegalStateException)
    }

    @Test fun savedCallbackKindsAndLatch() {
        val noCallback = PictureRequestImpl({ it.run() }, null, null)
        // With neither callback set, kind 10 fails with IllegalStateException, kind 11 accepts the
        // bitmap without error, and kind 12 fails with NullPointerException.
        assertTrue(runCatching { run(noCallback, ImageCaptureException(0, "x", null), 10) }.exceptionOrNull() is IllegalStateException)
        run(noCallback, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 11)
        assertTrue(runCatching { run(noCallback, ImageCapture.OutputFileResults(null), 12) }.exceptionOrNull() is NullPointerException)
        val latch = CountDownLatch(1)
        val failing = ImageDeliveryTask(PictureRequestImpl({ it.run() }, null) { error("bad") }, image)
        // The delivery callback throws, but kind 15 still counts the latch down to zero;
        // runCatching absorbs the thrown error.
        runCatching { run(failing, latch, 15) }
        assertEquals(0L, latch.count)
    }

    @Test fun cameraShutdownReleaseAndQueues() {
        val thread = HandlerThread("scheduler").apply { start() }
        val service = Executors.newSingleThreadExecutor()
        val done = FutureCompleter()
        // Kind 1 shuts down the executor service behind the camera executor and completes the
        // completer's future.
        run(CameraX2(CameraTaskExecutor(service), thread), done, 1)
        assertTrue(service.isShutdown)
        assertTrue(done.future.isDone)
        val none = FutureCompleter()
        // With no scheduler thread the completer is still completed.
        run(CameraX2({ it.run() }, null), none, 1)
        assertTrue(none.future.isDone)
        val released = ArrayList<String>()
        run(Releasable { released.add("a") }, null, 2)
        // Kind 2 releases the first object and then the second when it is not null, which gives
        // the order a, b, c.
        run(Releasable { released.add("b") }, Releasable { released.add("c") }, 2)
        assertEquals(listOf("a", "b", "c"), released)
        val value = observable.ObservedValue(1)
        val seen = ArrayList<Any>()
        val live = m0_2 { seen.add(it) }
        // Kinds 0 and 3 both pass the first object to the observer's callback, so the observer
        // sees the value and then the state.
        run(value, live, 0)
        val state = app.bridge.ObservedState()
        run(state, live, 3)
        assertEquals(listOf(value, state), seen)
        val asked = ArrayList<SurfaceRequestInfo>()
        val info = SurfaceRequestInfo(Size(2, 2))
        run(app.bridge.SurfaceRequestHandler { asked.add(it) }, info, 4)
        assertEquals(listOf(info), asked)
        val queue = CaptureTaskQueue()
        val t = task()
        queue.tasks.add(t)
        // Kind 9 removes the given task from the queue's list.
        run(queue, t, 9)
        assertTrue(queue.tasks.isEmpty())
        val future = CompletableFuture<Any>()
        val completer = FutureCompleter()
        // Kind 16 both completes the completer's future and cancels the given future.
        run(completer, future, 16)
        assertTrue(completer.future.isDone && future.isCancelled)
    }

    @Test fun glSurfaceProcessing() {
        // The renderer is built as initialized on the current thread, and the executor runs
        // inline, so each kind's effect is visible right after run.
        val processor = GlSurfaceProcessor(GlRenderer(Thread.currentThread(), true, 7), { it.run() }, Handler(Looper.getMainLooper()))
        val snapshot = SnapshotRequest()
        // Kind 23 queues the snapshot request on the processor.
        run(processor, snapshot, 23)
        assertEquals(listOf(snapshot), processor.pendingSnapshots)
        val request = SurfaceRequestInfo(Size(1920, 1080))
        // Kind 25 creates an input surface, attaches it to the request and counts it; calling the
        // request's releaser drops the count back to zero.
        run(processor, request, 25)
        assertEquals(1, processor.inputSurfaceCount)
        assertNotNull(request.surface)
        request.releaser!!.accept(null)
        assertEquals(0, processor.inputSurfaceCount)
        val surface = Surface(android.graphics.SurfaceTexture(1))
        val output = object : SurfaceOutputHandle {
            override fun getSurface(executor: java.util.concurrent.Executor, onClose: androidx.core.util.Consumer<Any?>) = surface
        }
        // Kind 24 obtains the surface from the output handle, hands it to the renderer and
        // remembers it against the handle.
        run(processor, output, 24)
        assertEquals(listOf(surface), processor.renderer.outputSurfaces)
        assertEquals(surface, processor.outputSurfaces[output])
        val events = ArrayList<Any?>()
        // Kind 26 sends exactly one SurfaceOutputEvent to the consumer held in the
        // AtomicReference.
        run(output, AtomicReference(androidx.core.util.Consumer<Any> { events.add(it) }), 26)
        assertTrue(events.single() is SurfaceOutputEvent)
        // Not initialized: refused.
        val cold = GlSurfaceProcessor(GlRenderer(Thread.currentThread(), false, 1), { it.run() }, Handler(Looper.getMainLooper()))
        // An uninitialized renderer makes kind 25 fail with IllegalStateException.
        assertTrue(runCatching { run(cold, SurfaceRequestInfo(Size(1, 1)), 25) }.exceptionOrNull() is IllegalStateException)
    }

    @Test fun workAndServiceKinds() {
        val processor = WorkProcessor()
        val id = GenerationalWorkId("w", 0)
        processor.listeners.add(WorkExecutionListener { w, again -> log.add("executed ${w.workSpecId} $again") })
        // Kind 20 tells each execution listener that the work ran with the flag false; the entry
        // is checked in the log at the end of the test.
        run(processor, id, 20)
        val cancelled = WorkerTask(SettableFuture<Any?>().apply { set(CancelledMarker) })
        val future = SettableFuture<Any>()
        // Kind 21 cancels the given future only when the worker's result is the cancelled marker;
        // any other result leaves it alone.
        run(cancelled, future, 21)
        assertTrue(future.isCancelled)
        val kept = SettableFuture<Any>()
        run(WorkerTask(SettableFuture<Any?>().apply { set("ok") }), kept, 21)
        assertFalse(kept.isCancelled)
        val launcher = com.reactnativecommunity.geolocation.n_2()
        val token = WorkToken(id)
        // Kind 22 asks the launcher to stop the token, and the launcher records the token together
        // with the value 3.
        run(TokenTimeout(launcher), token, 22)
        assertEquals(listOf<Any>(token, 3), launcher.stopped.single().toList())
        val module = DevLoadingModule()
        run(module, "Loading", 13)
        assertEquals("Loading", module.message)
        val store = SparseStore()
        run(store, LongSparseArray<String>(), 14)
        assertNotNull(store.values)
        val errors = ArrayList<RendererError>()
        val listener = RendererSetupErrorListener { errors.add(it) }
        // Kind 18 passes the error to each listener in the set, while kind 19 passes each queued
        // error to the single listener, giving the order shown.
        run(hashSetOf(listener), RendererError.SURFACE_FAILED, 18)
        run(LinkedList(listOf(RendererError.EGL_SETUP_FAILED)), listener, 19)
        assertEquals(listOf(RendererError.SURFACE_FAILED, RendererError.EGL_SETUP_FAILED), errors)
        val forwarded = ArrayList<Intent?>()
        // The listener list is shared state on IntentForwarder, so the listener added here stays
        // registered after the test.
        IntentForwarder.listeners.add { forwarded.add(it) }
        // Kind 27 needs no first object and forwards the intent to the registered listeners.
        run(null, Intent("x"), 27)
        assertEquals("x", forwarded.single()?.action)
        val fromFcm = ResultSource()
        run(FirebaseMessaging(RuntimeEnvironment.getApplication()), fromFcm, 28)
        // Kind 28 puts the messaging token into the result source's task, so it matches a direct
        // call on a fresh instance.
        assertEquals(FirebaseMessaging(RuntimeEnvironment.getApplication()).a(), fromFcm.task.get())
        val fromStore = ResultSource()
        // Kind 99, which no other case here uses, still passes the token store's value into the
        // result source.
        run(TokenStore { "token-1" }, fromStore, 99)
        assertEquals("token-1", fromStore.task.get())
        assertEquals(listOf("executed w false"), log)
    }

    @Test fun mediaLoadsIntoWeakWebView() {
        val web = WebView(RuntimeEnvironment.getApplication())
        // Kind 17 loads a video as inline HTML in which the ampersand in the source address is
        // escaped; an image is loaded by its address.
        run(WeakReference(web), MediaDescriptor(MediaKind.VIDEO, "https://x/v.mp4?a=1&b=2"), 17)
        assertTrue(shadowOf(web).lastLoadData.data.contains("src=\"https://x/v.mp4?a=1&amp;b=2\""))
        run(WeakReference(web), MediaDescriptor(MediaKind.IMAGE, "https://x/i.png"), 17)
        assertEquals("https://x/i.png", shadowOf(web).lastLoadedUrl)
        // When the reference is cleared, nothing is loaded, so the last loaded address stays the
        // earlier image.
        run(WeakReference<WebView>(null), MediaDescriptor(MediaKind.IMAGE, "https://x/other.png"), 17)
        assertEquals("https://x/i.png", shadowOf(web).lastLoadedUrl)
    }
}
