/*
 * Packs many unrelated deferred actions into one Runnable, where the kind code picks in run() how
 * first and second are cast and what is done with them. The cases shut down a camera executor and
 * its scheduler thread, release resources, relay picture-capture results from the main thread to
 * each request's callback executor, load media into a WebView, notify work listeners, wire GL
 * input and output surfaces, and fill a ResultSource from a token call. Capture cases 6, 7 and 8
 * each build a second DispatchRunnable2 of kind 12, 11 or 10, so a result takes two hops: first
 * checks and a state update on the main thread, then delivery on the request's executor. Every
 * case casts its arguments without checking, so a wrong pairing of kind and arguments fails with
 * an exception only when run() executes, not at construction.
 */
package app.bridge

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.Surface
import android.webkit.WebView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.util.Consumer
import androidx.work.impl.utils.futures.SettableFuture
import app.camera.processing.CaptureCallbackRelay
import app.camera.processing.CaptureTask
import app.camera.processing.CaptureTaskQueue
import app.camera.processing.PictureRequest
import app.camera.processing.PictureRequestImpl
import com.facebook.react.modules.devloading.DevLoadingModule
import com.google.firebase.messaging.FirebaseMessaging
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import concurrent.CancelledMarker
import futures.CancellableFuture
import futures.Completer
import gl.GlSurfaceProcessor
import gl.InputSurfaceReleaser
import gl.SnapshotRequest
import gl.SurfaceOutputHandle
import glutil.GlChecks
import media.MediaDescriptor
import media.MediaKind
import observable.ObservedValue
import push.IntentForwarder
import push.TokenStore
import relay.OutputCloseRelay
import scheduling.TokenTimeout
import sparse.SparseStore
import sparse.SparseStoreUpdates
import tasks.ResultSource
import util.Conditions
import util.MainThreadCheck
import work.GenerationalWorkIdHolder
import work.WorkExecutionListener
import work.WorkProcessor
import work.WorkToken
import work.WorkerTask
import workspec.GenerationalWorkId
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several deferred actions, selected by [kind], on [first] and [second].
 */
class DispatchRunnable2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * The else branch handles every kind outside 0 to 28, not only 29, so an unexpected code still
     * runs the token-store fetch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val value = first as ObservedValue
                (second as androidx.camera.core.impl.m0_2).f(value)
            }
            1 -> {
                val cameraX = first as CameraX2
                val completer = second as Completer
                // The executor and thread are only shut down if a scheduler thread exists, but the
                // completer is set in both paths, so anything waiting on it always completes.
                if (cameraX.schedulerThread != null) {
                    val executor = cameraX.cameraExecutor
                    if (executor is CameraTaskExecutor) {
                        // Holding the executor's lock makes the isShutdown check and the shutdown
                        // call one step for any other code that uses the same lock.
                        synchronized(executor.lock) {
                            if (!executor.executorService.isShutdown) {
                                executor.executorService.shutdown()
                            }
                        }
                    }
                    // The thread is quit after the executor stops taking work.
                    cameraX.schedulerThread.quit()
                }
                completer.set(null)
            }
            2 -> {
                (first as Releasable).release()
                // Only the first resource is required; the second may be null and is then skipped.
                val other = second as Releasable?
                other?.release()
            }
            3 -> {
                val state = first as ObservedState
                (second as androidx.camera.core.impl.m0_2).f(state)
            }
            4 -> {
                (first as SurfaceRequestHandler).onSurfaceRequested(second as SurfaceRequestInfo)
            }
            // This must run on the main thread. For an aborted task the image is still closed so
            // its buffer is returned, and nothing is delivered.
            5 -> {
                val task = (first as CaptureCallbackRelay).task
                MainThreadCheck.assertMainThread()
                val aborted = task.aborted
                val image = second as CapturedImage?
                if (aborted) {
                    image!!.close()
                } else {
                    // Enforces order: the capture stage future must already be done before a final
                    // result is accepted, otherwise checkState throws.
                    Conditions.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        task.captureStage.future.isDone
                    )
                    // The task is marked finished before delivery is posted, so it counts as
                    // complete before the callback executor runs.
                    task.markFinished()
                    val request = task.request
                    val requestImpl = request as PictureRequestImpl
                    // The image is wrapped in a delivery task and handed to the request's own
                    // executor, so the user callback runs off the main thread if that executor
                    // does.
                    val delivery = ImageDeliveryTask(request, image)
                    requestImpl.callbackExecutor.execute(delivery)
                }
            }
            // Same ordering check as case 5, but the saved-file result is forwarded as a kind 12
            // runnable on the callback executor.
            6 -> {
                val task = (first as CaptureCallbackRelay).task
                MainThreadCheck.assertMainThread()
                if (!task.aborted) {
                    Conditions.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        task.captureStage.future.isDone
                    )
                    task.markFinished()
                    val request = task.request
                    val requestImpl = request as PictureRequestImpl
                    val outputFileResults = second as ImageCapture.OutputFileResults?
                    requestImpl.callbackExecutor.execute(DispatchRunnable2(request, outputFileResults, 12))
                }
            }
            // Unlike cases 6 and 8, this neither checks the capture stage nor marks the task
            // finished, so a postview bitmap does not end the task.
            7 -> {
                val task = (first as CaptureCallbackRelay).task
                MainThreadCheck.assertMainThread()
                if (!task.aborted) {
                    val request = task.request
                    val requestImpl = request as PictureRequestImpl
                    val bitmap = second as Bitmap?
                    requestImpl.callbackExecutor.execute(DispatchRunnable2(request, bitmap, 11))
                }
            }
            // Error path: after the same ordering check the exception is forwarded as a kind 10
            // runnable on the callback executor.
            8 -> {
                val task = (first as CaptureCallbackRelay).task
                MainThreadCheck.assertMainThread()
                if (!task.aborted) {
                    Conditions.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        task.captureStage.future.isDone
                    )
                    task.markFinished()
                    val exception = second as ImageCaptureException?
                    MainThreadCheck.assertMainThread()
                    val request = task.request
                    val requestImpl = request as PictureRequestImpl
                    requestImpl.callbackExecutor.execute(DispatchRunnable2(request, exception, 10))
                }
            }
            9 -> {
                (first as CaptureTaskQueue).tasks.remove(second as CaptureTask?)
            }
            // A request without a saved callback makes this throw IllegalStateException instead of
            // reporting the error.
            10 -> {
                val request = first as PictureRequest
                val callback = (request as PictureRequestImpl).savedCallback
                    ?: throw IllegalStateException("One and only one callback is allowed.")
                callback.onError(second as ImageCaptureException)
            }
            // A null saved callback silently drops the bitmap here, unlike kinds 10 and 12.
            11 -> {
                val callback = (first as PictureRequestImpl).savedCallback
                callback?.onPostviewBitmapAvailable(second as Bitmap)
            }
            12 -> {
                val callback = (first as PictureRequestImpl).savedCallback
                // Both the callback and the results must be non-null; requireNonNull throws
                // NullPointerException otherwise.
                Objects.requireNonNull(callback)
                val outputFileResults = second as ImageCapture.OutputFileResults
                Objects.requireNonNull(outputFileResults)
                callback.onImageSaved(outputFileResults)
            }
            13 -> DevLoadingModule.a(first as DevLoadingModule, second as String?)
            14 -> SparseStoreUpdates.update(first as SparseStore, second as LongSparseArray<*>?)
            15 -> {
                val delivery = first as ImageDeliveryTask
                val countDownLatch = second as CountDownLatch
                // The finally block counts the latch down even if delivery throws, so a thread
                // waiting on the latch is never left blocked.
                try {
                    delivery.run()
                } finally {
                    countDownLatch.countDown()
                }
            }
            // The completer is completed with null first, then the future is cancelled with
            // interruption allowed.
            16 -> {
                (first as Completer).set(null)
                (second as CancellableFuture).cancel(true)
            }
            17 -> {
                // The WebView is held weakly; if it has already been collected the action does
                // nothing.
                val reference: Reference<*> = first as WeakReference<*>
                val mediaInfo = second as MediaDescriptor
                val webView = reference.get() as WebView?
                if (webView != null) {
                    val video = MediaKind.VIDEO
                    val type = mediaInfo.type
                    val url = mediaInfo.url
                    // Comparing with the constant first means a null media type falls through to
                    // loadUrl.
                    if (video == type) {
                        // The URL is placed inside an HTML attribute, so it is escaped first.
                        val source = if (url != null) TextUtils.htmlEncode(url) else url
                        webView.loadData(
                            String.format(
                                Locale.ROOT,
                                "<body style=\"margin:0\"><video playsinline controls height=\"100%%\" width=\"100%%\" src=\"%s\"></video></body>",
                                source
                            ),
                            "text/html",
                            "UTF-8"
                        )
                    } else {
                        webView.loadUrl(url)
                    }
                }
            }
            18 -> EGLCore.a(first as HashSet<*>, second as RendererError)
            19 -> EGLCore.b(first as LinkedList<*>, second as RendererSetupErrorListener)
            // Every registered listener is told the work id with false, all while holding the
            // processor's lock.
            20 -> {
                val processor = first as WorkProcessor
                val workId = second as GenerationalWorkId
                synchronized(processor.lock) {
                    @Suppress("UNCHECKED_CAST")
                    val listeners = processor.listeners as ArrayList<WorkExecutionListener>
                    for (listener in listeners) {
                        listener.onExecuted(workId, false)
                    }
                }
            }
            21 -> {
                val worker = first as WorkerTask
                val future = second as SettableFuture<*>
                // Propagates cancellation: only when the worker's result holds a CancelledMarker
                // is the settable future cancelled, with interruption allowed.
                if (worker.resultFuture.value is CancelledMarker) {
                    future.cancel(true)
                }
            }
            22 -> {
                val timeout = first as TokenTimeout
                val token = second as WorkToken
                (timeout.launcher as com.reactnativecommunity.geolocation.n_2).B(token, 3)
            }
            23 -> {
                (first as GlSurfaceProcessor).pendingSnapshots.add(second as SnapshotRequest?)
            }
            24 -> {
                val processor = first as GlSurfaceProcessor
                val executor = processor.glExecutor
                val output = second as SurfaceOutputHandle
                // The surface is obtained on the GL executor with a close relay, registered with
                // the renderer, and then mapped from its output handle in outputSurfaces.
                val surface = output.getSurface(executor, OutputCloseRelay(processor, output, 2))
                processor.renderer.registerOutputSurface(surface)
                processor.outputSurfaces.put(output, surface)
            }
            25 -> {
                val processor = first as GlSurfaceProcessor
                // The input count is raised before the initialization and GL-thread checks, so it
                // is raised even if a check throws.
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                GlChecks.checkInitialized(renderer.initialized, true)
                GlChecks.checkGlThread(renderer.glThread)
                val textureId = renderer.externalTextureId
                // A SurfaceTexture is made on the renderer's external texture and sized to the
                // request; for a 1920 by 1080 resolution the buffer is 1920 by 1080.
                val texture = SurfaceTexture(textureId)
                val request = second as SurfaceRequestInfo
                val resolution = request.resolution
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                val listener = RequestListener(processor, request, 6)
                val executor = processor.glExecutor
                request.setStateListener(executor, listener)
                // The releaser receives the texture and surface so both can be released once the
                // requester is done with the surface.
                request.provideSurface(surface, executor, InputSurfaceReleaser(processor, request, texture, surface, 0))
                // The frame listener is posted to the GL handler, so frame callbacks reach the
                // processor on the GL thread.
                texture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            26 -> {
                val output = first as SurfaceOutputHandle
                @Suppress("UNCHECKED_CAST")
                val consumer = (second as AtomicReference<*>).get() as Consumer<Any>
                consumer.accept(SurfaceOutputEvent(output))
            }
            27 -> {
                val intent = second as Intent?
                IntentForwarder.forward(intent)
            }
            28 -> {
                val resultSource = second as ResultSource
                val firebaseMessaging = first as FirebaseMessaging
                // The result or any Exception goes to the ResultSource; Errors are not caught and
                // leave run().
                try {
                    resultSource.setResult(firebaseMessaging.a())
                } catch (e: java.lang.Exception) {
                    resultSource.setException(e)
                }
            }
            else -> {
                val resultSource = second as ResultSource
                val tokenStore = first as TokenStore
                try {
                    // Like case 28, a thrown Exception fails the ResultSource rather than escaping
                    // run().
                    resultSource.setResult(tokenStore.fetchToken())
                } catch (e: java.lang.Exception) {
                    resultSource.setException(e)
                }
            }
        }
    }
}
