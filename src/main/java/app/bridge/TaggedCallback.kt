/*
 * Packs many unrelated single-method callbacks into one class. Each call casts the stored target
 * and payload to the types its interface expects and passes them on to the library or app code
 * that owns them. Methods used for more than one purpose branch on tag, and an else branch takes
 * every unlisted tag. A target or payload of the wrong type throws ClassCastException at the cast.
 * The three constructor fields are the only state and are never reassigned, so any locking happens
 * on the target objects in the config, cache and deduplication paths.
 */
package app.bridge

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Surface
import androidx.camera.core.impl.L0_2
import androidx.camera.video.VideoCapture
import androidx.core.util.Consumer
import com.facebook.cache.common.WriterCallback
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.react.bridge.Promise
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.swiperefresh.ReactSwipeRefreshLayout
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseCommonRegistrar
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LocationServiceImpl
import com.mapbox.maps.OfflineRegionCallback
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.ixsafen.android.sdk.capture.component.document.internal.utils.OverlayViewInflater
import com.ixsafen.android.sdk.capture.detector.barcode.BarcodeDetectorGoogle
import com.ixsafen.android.sdk.capture.detector.face.FaceDetectorGoogle
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.OverlayView
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModuleLegacy
import com.urbanairship.reactnative.ReactMessageView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Function as RxFunction
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import app.access.Permission
import app.access.PermissionRequestResult
import app.access.PermissionStatus
import app.access.PermissionsManager
import app.callbacks.ResultConsumer
import app.capture.events.TaskUiEvent
import app.capture.events.WorkflowTaskUiEvent
import app.capture.flow.FaceLivenessFlowHelper
import app.capture.flow.FaceUploadFlowFunction
import app.capture.flow.FlowDependencies
import app.capture.flow.FlowNavigationAction
import app.capture.flow.InstanceOfPredicate
import app.capture.flow.ResultMapper
import app.capture.flow.SelfieIntroAction
import tasks.ImageTask
import tasks.VideoTask
import app.collection.ArrayMap
import app.components.ComponentContainer
import app.components.Component
import app.components.ComponentFactory
import app.components.OptionsConfig
import app.concurrent.Completer
import app.concurrent.Resolver
import app.dates.DateUtils
import app.dragdrop.DragCallbackLambda
import app.executors.CameraExecutors
import app.futures.AsyncFunction
import app.futures.FutureUtils
import app.futures.ImmediateFuture
import app.http.ResponseParser
import app.imagecapture.CaptureSettings
import app.imagecapture.PictureTaker
import app.imaging.ImageReaderAdapter
import app.inbox.FetchMessagesCallback
import app.inbox.Message
import app.inbox.MessageCenter
import json.JsonException
import json.JsonMap
import json.JsonValue
import app.logging.Logger
import app.messaging.IntentTaskHandler
import app.messaging.RequestDeduplicator
import app.messaging.VersionExtractor
import app.ixsafen.workflow.DispatchLambda
import app.opengl.GlUtils
import app.opengl.InputFormat
import app.permissions.CallbackAdapter
import app.processing.DefaultSurfaceProcessor
import app.processing.SnapshotResolver
import app.remoteconfig.ConfigCacheClient
import app.remoteconfig.ConfigContainer
import app.remoteconfig.ConfigFetchHandler
import app.remoteconfig.exceptions.ThrottledFetchException
import app.remotedata.RemoteDataApiClient
import app.remotepayloads.RemoteDataInfo
import app.remotepayloads.RemoteDataPayload
import app.remotepayloads.RemoteDataResult
import app.runnables.TaggedRunnable
import app.rxchain.AndThenObservable
import app.rxops.MapObservable
import app.rxsources.ActionSource
import app.support.FutureAdapter
import app.support.TaskUtils
import app.tasks.TaskCompleteListener
import app.tasks.TaskContinuation
import app.tasks.TaskFailureListener
import app.tasks.TaskSuccessContinuation
import app.version.LibraryVersion
import app.video.StreamUpdateCaptureCallback
import app.viewfinder.ViewfinderExecutors
import app.viewfinder.ViewfinderLogger

/**
 * One object standing for many small callbacks; [tag] selects which one a call runs.
 */
class TaggedCallback(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val tag: Int,
) : Resolver,
    androidx.camera.core.impl.m0_2,
    ObservableTransformer<Any?, Any?>,
    TransformationInfoListener,
    TaskCompleteListener,
    TaskContinuation,
    AsyncFunction,
    androidx.camera.core.impl.V_2,
    ResponseParser,
    ComponentFactory,
    OfflineRegionCallback,
    FetchMessagesCallback,
    TaskSuccessContinuation,
    ResultConsumer,
    WriterCallback,
    androidx.swiperefreshlayout.widget.i,
    Expected.Transformer<Any?, Any?>,
    QueryFeaturesCallback,
    OverlayView.Listener,
    TaskFailureListener {

    /**
     * Pairs a function with a client and fixes tag at 21, so callers of this form pass no tag.
     */
    constructor(function: Function1<*, *>, client: RemoteDataApiClient) : this(function, client, 21)

    /**
     * Only a non-null result whose status is GRANTED reaches the manager's listeners, and each
     * listener receives payload as the Permission. A null result, or any other status, does
     * nothing.
     */
    override fun accept(p0: Any?) {
        val result = p0 as PermissionRequestResult?
        val manager = target as PermissionsManager

        if (result != null && result.status == PermissionStatus.GRANTED) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed
            // during the loop does not change this pass.
            @Suppress("UNCHECKED_CAST")
            val pending = manager.grantedListeners as CopyOnWriteArrayList<Consumer<Permission>>
            for (consumer in pending) {
                consumer.accept(payload as Permission)
            }
        }
    }

    /**
     * Builds the step chain for one task. Tag 4 pairs an ImageTask with FlowDependencies, and any
     * other tag pairs a VideoTask with FaceLivenessFlowHelper. Both branches have the same shape:
     * a readiness gate, then two flatMap stages that each also receive upstream.
     */
    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
        return when (tag) {
            4 -> {
                val orchestrator = target as FlowDependencies
                val task = payload as ImageTask

                // Interactive tasks wait for the intro action chained with the upstream UI events
                // before any stage runs. Non-interactive tasks get one immediate emission, so the
                // stages start at once.
                val readyGate: Observable<*> = if (task.isInteractive) {
                    val introSource = ActionSource(SelfieIntroAction(orchestrator, 0), 2)
                    // The filter runs before cast because cast errors the stream on any item of
                    // another type; filtering first drops those items instead.
                    val uiEvents = upstream
                        .filter(InstanceOfPredicate.IS_TASK_UI_EVENT)
                        .cast(TaskUiEvent::class.java)
                    MapObservable(AndThenObservable(introSource, uiEvents, 0), ResultMapper(8), 2)
                } else {
                    Observable.just(Unit)
                }

                // The first stage runs once per gate emission, and the second runs once per item
                // the first emits. With the non-interactive gate, the first stage therefore runs
                // exactly once.
                readyGate
                    .flatMap(stage(CallbackAdapter(DispatchLambda(orchestrator, upstream, 4), 20)))
                    .flatMap(stage(CallbackAdapter(DragCallbackLambda(orchestrator, upstream, task, 4), 21)))
            }
            else -> {
                val chain = target as FaceLivenessFlowHelper
                val task = payload as VideoTask

                // Uses the same gate as the image branch, but with the navigation action and
                // workflow UI events. The numeric arguments are passed through to the helpers
                // unchanged.
                val readyGate: Observable<*> = if (task.isInteractive) {
                    val navigationSource = ActionSource(FlowNavigationAction(chain, 1), 2)
                    val uiEvents = upstream
                        .filter(InstanceOfPredicate.IS_WORKFLOW_TASK_UI_EVENT)
                        .cast(WorkflowTaskUiEvent::class.java)
                    MapObservable(AndThenObservable(navigationSource, uiEvents, 0), ResultMapper(13), 2)
                } else {
                    Observable.just(Unit)
                }

                readyGate
                    .flatMap(stage(CallbackAdapter(DispatchLambda(chain, upstream, 9), 28)))
                    .flatMap(stage(CallbackAdapter(FaceUploadFlowFunction(chain, upstream, task), 29)))
            }
        }
    }

    /**
     * Only a 200 response yields a result. Any other code returns null without reading the body.
     * The Last-Modified header, null if absent, goes through target to build the info object that
     * every payload and the final result share.
     */
    @Throws(JsonException::class)
    override fun parseResponse(
        responseCode: Int,
        responseHeaders: LinkedHashMap<String, String>,
        responseBody: String,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val factory = target as Function1<Any?, RemoteDataInfo>

        return if (responseCode == 200) {
            val timingFactory = factory(responseHeaders["Last-Modified"])
            val entries = JsonValue.parseString(responseBody).optMap().opt("payloads").optList()
            // Each entry must be a map that has type and timestamp. A missing field, or a
            // timestamp that does not parse, aborts the whole parse with JsonException instead of
            // skipping that one entry.
            val exports = entries.map { entry ->
                val eventObj = entry.requireMap()
                val typeField = eventObj.get("type")
                    ?: throw JsonException("Missing required field: 'type'")
                // Only the field's presence is enforced; its value is read with optString rather
                // than required to be a string.
                val type = typeField.optString()
                val tsField = eventObj.get("timestamp")
                    ?: throw JsonException("Missing required field: 'timestamp'")
                val tsString = tsField.optString()
                // Wrapping keeps every parse failure a JsonException, the exception this method
                // declares, and keeps the original error as its cause.
                val epoch = try {
                    DateUtils.parseIso8601(tsString)
                } catch (cause: Exception) {
                    throw JsonException("Invalid timestamp $tsString", cause)
                }
                // Absent data becomes the empty map, so every payload carries a map.
                val data = eventObj.get("data")?.let { it.optMap() as JsonMap } ?: JsonMap.EMPTY_MAP
                RemoteDataPayload(type, epoch, data, timingFactory)
            }.toSet()
            RemoteDataResult(timingFactory, exports)
        } else {
            null
        }
    }

    override fun c() {
        // Passes target as the themed context and payload as the refresh layout to the manager's
        // static helper.
        SwipeRefreshLayoutManager.a(target as ThemedReactContext, payload as ReactSwipeRefreshLayout)
    }

    /**
     * Picks the shader input format. It is YUV only when the request's camera has a transform and
     * the new info also reports a camera transform; otherwise it is DEFAULT. The renderer must be
     * initialized and this must run on its GL thread, and both are checked before any state
     * changes.
     */
    override fun onTransformationInfoUpdate(transformationInfo: TransformationInfo) {
        val provider = target as DefaultSurfaceProcessor
        var inputFormat = InputFormat.DEFAULT
        if ((payload as SurfaceRequest).camera.hasTransform() && transformationInfo.hasCameraTransform) {
            inputFormat = InputFormat.YUV
        }

        val renderer = provider.glRenderer
        GlUtils.checkInitialized(renderer.initialized, true)
        GlUtils.checkGlThread(renderer.glThread)

        // The program is rebound only when the format actually changes. For example, two DEFAULT
        // updates in a row leave the second as a no-op.
        if (renderer.currentInputFormat != inputFormat) {
            renderer.currentInputFormat = inputFormat
            renderer.useProgramWithTexture(renderer.externalTextureId)
        }
    }

    /**
     * Starts work that later settles the given completer and returns a label describing it. The
     * branches are tags 17, 0, 13 and 2, and every other tag takes the viewfinder path.
     */
    override fun attachCompleter(callback: Completer): Any {
        val arg = payload
        val instance = target

        return when (tag) {
            // Gives the surface to the preview's held request on a direct executor, with a
            // listener built around the completer.
            17 -> {
                val preview = instance as androidx.camera.view.x_2
                Logger.debug("TextureViewImpl", "Surface set on Preview.")
                val req = preview.h
                val exec = CameraExecutors.directExecutor()
                val listener = androidx.camera.view.t_2(callback, 1)
                val surf = arg as Surface
                req.provideSurface(surf, exec, listener)
                "provideSurface[request=" + preview.h + " surface=" + surf + "]"
            }
            0 -> {
                // Initialization runs on the camera executor, not the caller's thread. The start
                // time is taken before posting and handed to the init action.
                val cam = instance as CameraX2
                val startMs = SystemClock.elapsedRealtime()
                val ctx = arg as Context
                val exec = cam.cameraExecutor
                exec.execute(
                    CameraXInitAction(cam, ctx, exec, 1, callback, startMs)
                )
                "CameraX initInternal"
            }
            // Stores the completer's hashCode under the streamUpdate key in the session's held
            // metadata. The returned label shows the same number in hex, so 31 appears as 0x1f.
            13 -> {
                val videoCap = instance as VideoCapture<*>
                val surfaceId = callback.hashCode()
                val session = arg as L0_2
                val metaHeld = session.b.g as androidx.camera.core.impl.s0_2
                metaHeld.a.put(
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    surfaceId,
                )
                // One AtomicBoolean is shared by the capture callback and the cancellation
                // runnable. The runnable is registered for cancellation before the callback is
                // added to the session.
                val posted = AtomicBoolean(false)
                val runnableActor = StreamUpdateCaptureCallback(posted, callback, session)
                val guardedExec = TaggedRunnable(posted, session, runnableActor, 12)
                callback.addCancellationListener(guardedExec, CameraExecutors.directExecutor())
                session.b.b(runnableActor)
                String.format(
                    "%s[0x%x]",
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    callback.hashCode(),
                )
            }
            // Only publishes the completer into the caller's reference, so whoever holds that
            // reference can settle it later.
            2 -> {
                val host = instance as SurfaceRequest
                @Suppress("UNCHECKED_CAST")
                val cached = arg as AtomicReference<Completer>
                cached.set(callback)
                "SurfaceRequest-surface-recreation(" + host.hashCode() + ")"
            }
            else -> {
                // Follows the preview path but uses the viewfinder's own logger, executor and
                // request.
                val viewHolder = instance as androidx.camera.viewfinder.q_2
                ViewfinderLogger.debug("TextureViewImpl", "Surface set on viewfinder.")
                val vfRequest = viewHolder.e
                val executor = ViewfinderExecutors.directExecutor()
                val result = androidx.camera.viewfinder.p_2(callback)
                val surface = arg as Surface
                vfRequest.a(surface, executor, result)
                "provideSurface[request=" + viewHolder.e + " surface=" + surface + "]"
            }
        }
    }

    /**
     * Forwards to the delegate held in payload, passing target in place of p0, which is otherwise
     * unused. Tag 1 treats target as the video wrapper; any other tag treats it as the capture
     * adapter.
     */
    override fun f(p0: androidx.camera.core.impl.n0_2) {
        when (tag) {
            1 -> {
                val videoWrapper = target as ImageReaderWrapper
                val delegate = payload as androidx.camera.core.impl.m0_2
                delegate.f(videoWrapper)
            }
            else -> {
                val captureHost = target as ImageReaderAdapter
                val delegate = payload as androidx.camera.core.impl.m0_2
                delegate.f(captureHost)
            }
        }
    }

    /**
     * Looks the message up whatever the fetch outcome and stores it on the view before branching,
     * so the view holds null when the message is missing.
     */
    override fun onFinished(success: Boolean) {
        val inbox = MessageCenter.shared().inbox
        val inboxMessageId = payload as String
        val message: Message? = inbox.getMessage(inboxMessageId)
        val wrapper = target as ReactMessageView
        wrapper.a = message

        // A failed fetch reports FAILED_TO_FETCH_MESSAGE with true. A missing or deleted message
        // reports MESSAGE_NOT_AVAILABLE with false. Only a live message is shown, and only when a
        // web view is attached.
        if (!success) {
            wrapper.b(inboxMessageId, "FAILED_TO_FETCH_MESSAGE", true)
        } else if (message == null || message.isDeleted()) {
            wrapper.b(inboxMessageId, "MESSAGE_NOT_AVAILABLE", false)
        } else {
            val messageWebView = wrapper.c
            if (messageWebView != null) {
                val resolvedMessage = wrapper.a

                // The field was just assigned message, which this branch has already checked is
                // non-null.
                messageWebView.f(resolvedMessage!!)
            }
        }
    }

    /**
     * Copies one option from the payload config into the builder's mutable config, passing the
     * payload's two lookups for that same option as the extra arguments.
     */
    override fun h(option: androidx.camera.core.impl.c_2) {
        val helper = (target as ConfigBuilder).mutableConfig as androidx.camera.core.impl.r0_2
        val config: androidx.camera.core.impl.X_2 = payload as OptionsConfig
        helper.l(option, config.i(option), config.e(option))
    }

    /**
     * Both branches return the incoming task unchanged, so later continuations still see the
     * original result or failure.
     */
    override fun continueAfter(task: Task<Any?>): Any? {
        return when (tag) {
            8 -> {
                // Once the task ends, whether it succeeded or failed, this removes the entry for
                // the key from the deduplicator's map. The removal happens under the
                // deduplicator's own monitor.
                val throttlingRule = target as RequestDeduplicator
                val ruleId = payload as String
                synchronized(throttlingRule) {
                    @Suppress("UNCHECKED_CAST")
                    (throttlingRule.getTokenRequests as ArrayMap<String, Any?>).remove(ruleId)
                }
                task
            }
            else -> {
                val fetchClient = target as ConfigFetchHandler
                val fetchTime = payload as Date

                // Success writes status -1 and the fetch time in epoch milliseconds through one
                // editor. Failure writes only a status: 2 for a ThrottledFetchException and 1 for
                // any other exception. An unsuccessful task with no exception writes nothing.
                if (task.isSuccessful) {
                    val meta = fetchClient.metadataClient
                    // The metadata lock keeps these writes from interleaving with other writers
                    // that use the same lock. apply() queues the write to disk rather than
                    // blocking.
                    synchronized(meta.lock) {
                        val editor = meta.preferences.edit()
                        editor.putInt("last_fetch_status", -1)
                        editor.putLong("last_fetch_time_in_millis", fetchTime.getTime())
                        editor.apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is ThrottledFetchException) {
                            val meta = fetchClient.metadataClient
                            synchronized(meta.lock) {
                                meta.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val meta = fetchClient.metadataClient
                            synchronized(meta.lock) {
                                meta.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                task
            }
        }
    }

    override fun invoke(p0: Any?): Any? {
        // Passes the new lifecycle mode, the id from payload and the service to the service's
        // static helper, and returns its result.
        val newMode = p0 as BaseLiveTrackingClient.LifecycleMode
        return LocationServiceImpl.b(target as LocationServiceImpl, payload as String, newMode)
    }

    /**
     * Ignores the incoming result and caches a completed task for the payload container under the
     * client's lock. It then returns a separate completed task holding the same container.
     */
    override fun continueOnSuccess(p0: Any?): Task<Any?> {
        val transport = target as ConfigCacheClient
        val payloadObj = payload as ConfigContainer
        synchronized(transport) {
            transport.cachedContainerTask = TaskUtils.forResult(payloadObj)
        }
        return TaskUtils.forResult(payloadObj)
    }

    override fun onComplete(task: Task<Any?>) {
        (target as IntentTaskHandler).finishTask(payload as Intent)
    }

    override fun onFailure(p0: Exception) {
        // Tag 28 reports the failure through the barcode detector's helper, and any other tag
        // through the face detector's. Each passes the detector, the emitter from payload and the
        // exception.
        when (tag) {
            28 -> {
                val detector = target as BarcodeDetectorGoogle
                @Suppress("UNCHECKED_CAST")
                val emitter = payload as SingleEmitter<Any?>
                BarcodeDetectorGoogle.a(detector, emitter, p0)
            }
            else -> {
                val detector = target as FaceDetectorGoogle
                @Suppress("UNCHECKED_CAST")
                val emitter = payload as SingleEmitter<Any?>
                FaceDetectorGoogle.d(detector, emitter, p0)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onOverlayMetrics(metrics: OverlayMetrics) {
        // Forwards the metrics, together with the inflater and the function from payload, to the
        // inflater's static helper.
        OverlayViewInflater.a(target as OverlayViewInflater, payload as Function1<Any?, Any?>, metrics)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run(p0: Expected<Any?, Any?>) {
        // Tag 15 passes the result to the offline module with the promise from target and the
        // holder from payload. Any other tag passes it to the annotation manager with the function
        // from payload.
        when (tag) {
            15 -> {
                val holder = payload as kotlin.jvm.internal.z_2
                RNMBXOfflineModuleLegacy.h(target as Promise, holder, p0)
            }
            else -> {
                AnnotationManagerImpl.a(target as AnnotationManagerImpl, payload as Function2<Any?, Any?, Any?>, p0)
            }
        }
    }

    /**
     * Any tag other than 14 builds the component with its own factory inside a trace section named
     * by target. Tag 14 builds a LibraryVersion named by target, whose value is read from the
     * context according to the extractor's kind.
     */
    override fun create(p0: ComponentContainer): Any? {
        if (tag != 14) {
            val traceNote = target as String
            val node = payload as Component
            // The finally block ends the section even when the factory throws, so each begin is
            // paired with an end on this thread.
            return try {
                Trace.beginSection(traceNote)
                node.factory.create(p0)
            } finally {
                Trace.endSection()
            }
        }

        val app = p0.get(Context::class.java) as Context
        val kind = (payload as VersionExtractor).kind

        // Kind 19 gives targetSdkVersion, 20 gives minSdkVersion, 21 gives a form-factor name, and
        // any other kind gives the installer. Each falls back to an empty string.
        val valueStr = when (kind) {
            19 -> {
                val info = app.applicationInfo
                if (info != null) info.targetSdkVersion.toString() else ""
            }
            20 -> {
                val info = app.applicationInfo
                // ApplicationInfo has minSdkVersion only from API 24 on, so older devices get an
                // empty string.
                if (info != null && Build.VERSION.SDK_INT >= 24) info.minSdkVersion.toString() else ""
            }
            21 -> {
                val sdk = Build.VERSION.SDK_INT
                val pm = app.packageManager
                // The first match wins, so a device reporting both the tv and watch features
                // counts as tv. The embedded feature is checked only on API 26 and later, and no
                // match yields an empty string.
                when {
                    pm.hasSystemFeature("android.hardware.type.television") -> "tv"
                    pm.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    pm.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdk >= 26 && pm.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                // getInstallerPackageName returns null when no installer is recorded, and that
                // case maps to an empty string.
                val installer = app.packageManager.getInstallerPackageName(app.packageName)
                if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
            }
        }

        return LibraryVersion(target as String, valueStr)
    }

    @Throws(IOException::class)
    override fun write(p0: OutputStream) {
        // Passes the image, the cache and the stream to the cache's static helper; IOException
        // from the write propagates to the caller.
        BufferedDiskCache.a(target as EncodedImage, payload as BufferedDiskCache, p0)
    }

    /**
     * Reads quality and rotation from the first capture config, then asks the surface processor
     * for a snapshot with them. An empty list throws IndexOutOfBoundsException at frames[0], which
     * the catch blocks do not handle.
     */
    override fun applyAsync(p0: Any?): ListenableFuture<*> {
        val capture = target as PictureTaker
        @Suppress("UNCHECKED_CAST")
        val frames = payload as ArrayList<androidx.camera.core.impl.T_2>

        // If the lookup throws IllegalArgumentException, quality stays at 100; rotation below
        // likewise stays at 0.
        var qualityOption: Any? = 100
        try {
            qualityOption = (frames[0] as androidx.camera.core.impl.T_2).b.e(androidx.camera.core.impl.T_2.j)
        } catch (ignored: IllegalArgumentException) {
            // option not set: the default stays
        }
        // requireNonNull throws if the option is stored as null, and a stored non-Int value fails
        // the cast before that.
        val qualityRaw: Int = Objects.requireNonNull<Int>(qualityOption as Int?)

        var rotationOption: Any? = 0
        try {
            rotationOption = (frames[0] as androidx.camera.core.impl.T_2).b.e(androidx.camera.core.impl.T_2.i)
        } catch (ignored: IllegalArgumentException) {
            // option not set: the default stays
        }
        val rotation: Int = Objects.requireNonNull<Int>(rotationOption as Int?)

        // Without a processor holder, the method returns a future that has already failed instead
        // of throwing, so callers always get a future back.
        val holder = (capture.pipeline.config as CaptureSettings).processorHolder
        return if (holder != null) {
            val processor = holder.processor as DefaultSurfaceProcessor
            FutureUtils.wrap(
                FutureAdapter.getFuture(
                    SnapshotResolver(processor, qualityRaw, rotation),
                ),
            )
        } else {
            val failure = Exception("Failed to take picture: pipeline is not ready.")
            ImmediateFuture(failure, 1)
        }
    }
}

// Each CallbackAdapter stage answers a gate emission with the ObservableSource of the next step.
@Suppress("UNCHECKED_CAST")
private fun stage(adapter: CallbackAdapter) = adapter as RxFunction<Any?, ObservableSource<Any?>>
