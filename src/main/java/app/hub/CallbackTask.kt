/*
 * Implements many listener and callback interfaces for camera sessions, map offline regions and
 * viewports, fragment animations, location, config fetches and module functions in one class. Each
 * constructor stores four untyped values and an integer kind, and every override casts those
 * fields back to the types its caller stored. Only apply, invoke and run branch on kind; the other
 * overrides assume one fixed field layout. On the camera path, apply with a kind other than 9
 * registers the opener and creates a kind-10 CallbackTask whose attachCompleter holds the surfaces
 * and starts the device session. Apply with kind 9 initializes a processing session and opens its
 * capture session.
 */
package app.hub

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.P0_2
import androidx.camera.core.impl.Q0_2
import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.c0_2
import androidx.fragment.app.E0_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x0_2
import callables.StoreWriteCallable
import camera2.ProcessingSession
import camera2.SessionOpener
import camera2.SessionState
import cancellation.CancelListener
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionMetadataCallback
import com.mapbox.maps.OfflineRegionStatusCallback
import com.mapbox.maps.plugin.viewport.CompletionListener
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModule
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModuleLegacy
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.widget.CropImageView
import support.Checks
import common.SharedExecutors
import completion.CompleterResolver
import completion.FutureCompleter
import configerrors.ClientError
import configerrors.ConfigError
import continuations.ResponseContinuation
import devicecompat.DeviceOps
import expo.modules.kotlin.jni.JNIAsyncFunctionBody
import expo.modules.kotlin.jni.PromiseImpl
import fetching.FetchRunner
import futures.AsyncTransform
import futures.FutureHelpers
import futures.ImmediateFailure
import imageload.PendingImageLoad
import installations.TokenResult
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import lambdas.SurfaceRunnable
import locationerrors.PositionErrors
import logging.Log2
import openers.OpenCallback
import params.SessionSetup
import shared.AnalysisUseCase
import shared.ChainedStep
import sharing.SharedSurfaceUseCase
import app.support.FutureAdapter
import common.GoogleSignInTasks
import surfaces.SurfaceRefs
import tasks.FailureListener
import tasks.TaskContinuation
import tasks.TaskImpl
import viewcallbacks.BooleanCallback
import actionbar.WrappedCallback

/**
 * Shared callback object; [kind] selects which behaviour is active and how the
 * four captured values are read.
 */
class CallbackTask : BooleanCallback, TileRegionMetadataCallback, OfflineRegionStatusCallback, CancelListener,
    TaskContinuation, CompletionListener, FailureListener, JNIAsyncFunctionBody, AsyncTransform, CompleterResolver {
    /**
     * Picks the branch in methods that switch on it: 9 in apply, 7 in invoke and 1 in run take the
     * specific path, and any other value takes that method's else branch.
     */
    @JvmField val kind: Int
    @JvmField val context: Any?
    @JvmField val source: Any?
    @JvmField val holder: Any?
    @JvmField val label: Any?

    constructor(promise: Promise?, e: RNMBXOfflineModuleLegacy?, s: String?, exp: Expected<*, *>?) {
        kind = 2
        context = promise
        source = exp
        holder = e
        label = s
    }

    /**
     * The parameter order here is context, source, label, holder, which matches the order
     * attachCompleter reads when apply builds the kind-10 task.
     */
    constructor(context: Any?, source: Any?, label: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.source = source
        this.label = label
        this.holder = holder
    }

    /**
     * Stores the same fields as the generic constructor but takes label second; Kotlin chooses
     * this overload when the second argument is statically a String.
     */
    constructor(context: Any?, label: String?, source: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.label = label
        this.source = source
        this.holder = holder
    }

    /**
     * Reads context as the shared loaded flag, source as the MediaView, label as the URL and
     * holder as the optional crop view.
     */
    override fun onResult(value: Boolean) {
        val loaded = context as BooleanRef
        val mediaView = source as MediaView
        val url = label as String
        val cropView = holder as CropImageView?
        if (value) {
            loaded.element = true
        } else {
            mediaView.c = PendingImageLoad(loaded, url, mediaView, cropView)
        }
    }

    override fun apply(input: Any?): ListenableFuture<*> {
        return when (kind) {
            // Input holds the resolved Surface values and is indexed in parallel with
            // sessionConfig.b(), so a position in one list names the same surface in the other.
            9 -> {
                val surfaces = input as List<Any?>
                val session = context as ProcessingSession
                val id = session.sessionId
                Log2.debug("ProcessingCaptureSession", "-- getSurfaces done, start init (id=$id)")
                // A session that is already de-initialized returns a failed future at once instead
                // of initializing.
                if (session.state == SessionState.DE_INITIALIZED) {
                    return ImmediateFailure(IllegalStateException("SessionProcessorCaptureSession is closed."), 1)
                }
                val sessionConfig = source as Q0_2
                // A null entry marks a closed surface, and the failure names the config surface at
                // the first null index. For example, inputs [s0, null, null] report config surface
                // 1.
                if (surfaces.contains(null)) {
                    val closedSurface = sessionConfig.b()[surfaces.indexOf(null)] as c0_2
                    return ImmediateFailure(b0_2("Surface closed", closedSurface), 1)
                }
                var previewOutput: androidx.camera.core.impl.h? = null
                var captureOutput: androidx.camera.core.impl.h? = null
                var analysisOutput: androidx.camera.core.impl.h? = null
                var index = 0
                // Sorts config surfaces by their use-case class j. Preview and
                // SharedSurfaceUseCase feed the preview output, ImageCapture the capture output
                // and AnalysisUseCase the analysis output. Other classes are skipped, and a later
                // surface of the same kind replaces an earlier one.
                while (index < sessionConfig.b().size) {
                    val surface = sessionConfig.b()[index] as c0_2
                    val isPreview = Objects.equals(surface.j, Preview::class.java)
                    val format = surface.i
                    val size = surface.h
                    if (!isPreview && !Objects.equals(surface.j, SharedSurfaceUseCase::class.java)) {
                        if (Objects.equals(surface.j, ImageCapture::class.java)) {
                            captureOutput = androidx.camera.core.impl.h(surface.c().get() as Surface?, size, format)
                        } else if (Objects.equals(surface.j, AnalysisUseCase::class.java)) {
                            analysisOutput = androidx.camera.core.impl.h(surface.c().get() as Surface?, size, format)
                        }
                    } else {
                        previewOutput = androidx.camera.core.impl.h(surface.c().get() as Surface?, size, format)
                    }
                    index++
                }
                // The optional secondary config adds a fourth output and a surface that is
                // acquired together with the session's output surfaces.
                val secondaryConfig = sessionConfig.b
                val secondarySurface: c0_2?
                val secondaryOutput: androidx.camera.core.impl.h?
                if (secondaryConfig != null) {
                    val surface = secondaryConfig.a
                    secondarySurface = surface
                    secondaryOutput = androidx.camera.core.impl.h(surface.c().get() as Surface?, surface.h, surface.i)
                } else {
                    secondarySurface = null
                    secondaryOutput = null
                }
                session.state = SessionState.SESSION_INITIALIZED
                try {
                    val acquired = ArrayList(session.outputSurfaces)
                    if (secondarySurface != null) {
                        acquired.add(secondarySurface)
                    }
                    // If any surface is already closed, b0_2 is caught and returned as a failed
                    // future rather than thrown.
                    SurfaceRefs.acquireAll(acquired)
                } catch (closed: b0_2) {
                    return ImmediateFailure(closed, 1)
                }
                Log2.info("ProcessingCaptureSession", "== initSession (id=$id)")
                val processorConfig: Q0_2
                // If initSession throws, the surfaces acquired above are released, b() is called
                // on the secondary surface and the error is rethrown.
                try {
                    processorConfig = session.processor.initSession(
                        session.cameraInfo,
                        androidx.camera.core.impl.i(previewOutput, captureOutput, analysisOutput, secondaryOutput)
                    )
                    session.processorConfig = processorConfig
                } catch (t: Throwable) {
                    Log2.error("ProcessingCaptureSession", "initSession failed", t)
                    SurfaceRefs.releaseAll(session.outputSurfaces)
                    secondarySurface?.b()
                    throw t
                }
                // When the future e of the first processor surface completes, a listener receives
                // the session and the secondary surface on the shared executor.
                FutureHelpers.wrap((processorConfig.b()[0] as c0_2).e)
                    .addListener(
                        expo.modules.adapters.react.apploader.c_2(session, secondarySurface, 23),
                        SharedExecutors.get()
                    )
                val executor = session.executor
                // Every processor surface is added to the shared trackedSurfaces set and gets a
                // SurfaceRunnable on the session executor once its future e completes.
                for (item in session.processorConfig.b()) {
                    val surface = item as c0_2
                    ProcessingSession.trackedSurfaces.add(surface)
                    FutureHelpers.wrap(surface.e).addListener(SurfaceRunnable(surface, 1), executor)
                }
                // Copies the original config, clears the copied entries in a and b.d, and then
                // merges in the processor config. checkArgument rejects the result unless flags l
                // and k are both true.
                val builder = P0_2()
                builder.a(sessionConfig)
                builder.a.clear()
                (builder.b.d as HashSet<*>).clear()
                builder.a(session.processorConfig)
                Checks.checkArgument("Cannot transform the SessionConfig", builder.l && builder.k)
                val transformedConfig = builder.b()
                val cameraDevice = label as CameraDevice
                val opener = holder as SessionOpener
                // Opens the capture session with the rebuilt config, the device from label and the
                // opener from holder. WrappedCallback observes that same future on the session
                // executor, and the future is also returned to the caller.
                val future = session.captureSession.open(transformedConfig, cameraDevice, opener)
                FutureHelpers.addCallback(future, WrappedCallback(session, 14), executor)
                future
            }

            else -> {
                // This branch reads context as the opener, source as the camera device, label as
                // the setup and holder as the deferrable surfaces.
                val opener = context as SessionOpener
                val cameraDevice = source as CameraDevice
                val setup = label as SessionSetup
                val deferrableSurfaces = holder as List<*>
                // When the quirk is active, every session the registry returns is closed before
                // this one opens.
                if (opener.quirks.active) {
                    for (other in opener.registry.getSessions() as ArrayList<SessionOpener>) {
                        other.closeNow()
                    }
                }
                opener.log("start openCaptureSession")
                // The disabled check and the registration share the opener lock, so a disabled
                // opener never joins pendingSessions and gets a CancellationException future.
                synchronized(opener.lock) {
                    if (opener.disabled) {
                        return ImmediateFailure(CancellationException("Opener is disabled"), 1)
                    }
                    val registry = opener.registry
                    synchronized(registry.lock) {
                        (registry.pendingSessions as LinkedHashSet<SessionOpener>).add(opener)
                    }
                    val handler = opener.handler
                    val deviceWrapper = androidx.room.s_2(cameraDevice, handler)
                    // The kind-10 task gets the surfaces, the handler-wrapped device and the setup
                    // in the layout attachCompleter reads. OpenCallback then observes the
                    // resulting openFuture.
                    opener.openFuture = FutureAdapter.getFuture(
                        CallbackTask(opener, deferrableSurfaces, deviceWrapper, setup, 10)
                    )
                    FutureHelpers.addCallback(opener.openFuture, OpenCallback(opener), SharedExecutors.get())
                    FutureHelpers.wrap(opener.openFuture)
                }
            }
        }
    }

    /**
     * The nested blocks lock the same monitor, and JVM monitors allow that re-entrantly. Surfaces
     * held from an earlier call are released and cleared before the new list is acquired and
     * stored, so the opener holds one list at a time.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val opener = context as SessionOpener
        val surfaces = source as List<c0_2>
        val deviceWrapper = label as androidx.room.s_2
        val setup = holder as SessionSetup
        val description: String
        synchronized(opener.lock) {
            synchronized(opener.lock) {
                synchronized(opener.lock) {
                    val held = opener.heldSurfaces
                    if (held != null) {
                        SurfaceRefs.releaseAll(held)
                        opener.heldSurfaces = null
                    }
                }
                SurfaceRefs.acquireAll(surfaces)
                opener.heldSurfaces = surfaces
            }
            // The completer can be set once per opener, and this check runs after the surface swap
            // above.
            Checks.checkState("The openCaptureSessionCompleter can only set once!", opener.openCompleter == null)
            opener.openCompleter = completer
            (deviceWrapper.b as DeviceOps).openSession(setup)
            description = "openCaptureSession[session=$opener]"
        }
        return description
    }

    /**
     * Ignores its task argument and reads context as the fetcher, source as the installation-ID
     * task, label as the auth-token task and holder as the optional fetch time. The ID task is
     * checked first, so when both tasks fail only the ID error is reported.
     */
    override fun then(task: Task<*>): Any? {
        val fetchTime = holder as Date?
        val fetcher = context as FetchRunner
        val idTask = source as TaskImpl
        if (!idTask.isSuccessful) {
            return GoogleSignInTasks.forException(
                ClientError(
                    "Firebase Installations failed to get installation ID for fetch.",
                    idTask.exception
                )
            )
        }
        val tokenTask = label as TaskImpl
        if (!tokenTask.isSuccessful) {
            return GoogleSignInTasks.forException(
                ClientError(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    tokenTask.exception
                )
            )
        }
        val installationId = idTask.result as String?
        val installationAuthToken = (tokenTask.result as TokenResult).token
        // A response with a nonzero status is returned unchanged. Status 0 writes its container to
        // the config store on the store executor, then runs ChainedStep there and
        // ResponseContinuation on the fetcher executor. A ConfigError from fetch becomes a failed
        // task.
        return try {
            val fetchResponse = fetcher.fetch(fetchTime, installationId, installationAuthToken)
            if (fetchResponse.status != 0) {
                GoogleSignInTasks.forResult(fetchResponse)
            } else {
                val store = fetcher.configStore
                val container = fetchResponse.container
                val write = StoreWriteCallable(store, container, 3)
                val storeExecutor = store.executor
                GoogleSignInTasks.call(write, storeExecutor)
                    .onSuccessTask(storeExecutor, ChainedStep(store, container, 19))
                    .onSuccessTask(fetcher.executor, ResponseContinuation(fetchResponse, 24))
            }
        } catch (ex: ConfigError) {
            GoogleSignInTasks.forException(ex)
        }
    }

    /**
     * Kind 7 forwards to c_2.w and any other kind to q_2.v. Both read the same field layout and
     * pass the arguments and promise through.
     */
    override fun invoke(args: Array<Any?>, awaitPromise: PromiseImpl) {
        when (kind) {
            7 -> expo.modules.kotlin.functions.c_2.w(
                context as WeakReference<*>,
                label as String,
                source as expo.modules.kotlin.functions.c_2,
                holder as expo.modules.kotlin.c_2,
                args,
                awaitPromise
            )

            else -> expo.modules.kotlin.functions.q_2.v(
                context as WeakReference<*>,
                label as String,
                source as expo.modules.kotlin.functions.q_2,
                holder as expo.modules.kotlin.c_2,
                args,
                awaitPromise
            )
        }
    }

    /**
     * Clears the animation and ends the container's view transition before calling
     * animationInfo.a(). The message is logged only when fragment logging at level 2, verbose, is
     * enabled.
     */
    override fun onCancel() {
        val container: E0_2 = source as androidx.fragment.app.o_2
        val animationInfo: androidx.fragment.app.k_2 = label as androidx.fragment.app.j_2
        val operation = holder as x0_2
        val viewToAnimate = context as View
        viewToAnimate.clearAnimation()
        container.a.endViewTransition(viewToAnimate)
        animationInfo.a()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager",
                "Animation from operation $operation has been cancelled."
            )
        }
    }

    override fun onComplete(complete: Boolean) {
        ViewportPluginImpl.c(
            context as BooleanRef,
            source as ViewportState,
            label as ViewportPluginImpl,
            holder as CompletionListener,
            complete
        )
    }

    /**
     * The exception itself is not inspected. The result depends only on whether the GPS or network
     * provider is enabled, and a missing context or LocationManager counts as neither.
     */
    override fun onFailure(e: Exception) {
        val locationHandler = context as com.reactnativecommunity.geolocation.o_2
        val reactContext = locationHandler.a
        var somethingEnabled = false
        if (reactContext != null) {
            val locationManager =
                reactContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager != null && (locationManager.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            ) {
                somethingEnabled = true
            }
        }
        // With a provider on, updates are requested again with the captured request and callback
        // on the main looper. Otherwise code 2 goes to the holder callback, or to the handler's
        // own a when no callback was captured.
        if (somethingEnabled) {
            locationHandler.b.requestLocationUpdates(
                source as LocationRequest,
                label as com.google.android.gms.location.i,
                Looper.getMainLooper()
            )
        } else {
            val error = holder as Callback?
            if (error != null) {
                error.invoke(PositionErrors.create(2, "Location not available (FusedLocationProvider/settings)."))
            } else {
                locationHandler.a(2, "Location not available (FusedLocationProvider/settings).")
            }
        }
    }

    /**
     * Kind 1 passes the TileRegion from source to the current offline module. Other kinds,
     * including kind 2 from the Promise constructor, go to the legacy module.
     */
    override fun run(expected: Expected<*, *>) {
        when (kind) {
            1 -> {
                val region = source as TileRegion
                RNMBXOfflineModule.i(
                    context as RNMBXOfflineModule,
                    label as String,
                    region,
                    holder as Promise,
                    expected
                )
            }

            else -> RNMBXOfflineModuleLegacy.r(
                context as Promise,
                source as Expected<*, *>,
                holder as RNMBXOfflineModuleLegacy,
                label as String,
                expected
            )
        }
    }
}
