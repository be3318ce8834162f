/*
 * Stores two untyped slots, primary and secondary, with an integer kind, and reuses that one shape
 * for many unrelated jobs: an index over grouped, listed pool entries, loading annotations and
 * constants from serialized metadata, converting a JSON HTTP body, handling video encoder setup
 * results, building a view-to-window matrix, writing protobuf extension fields, and sending
 * location service requests. Each constructor sets kind and fills the slots with the objects one
 * job needs. The methods cast the slots back to those types, so calling a method on an instance
 * built for a different job fails with a ClassCastException. Only get, accept, toString and two
 * constructors branch on kind; every other method relies on the caller choosing a matching
 * instance. Some jobs change the slots after construction: writeUntil moves secondary forward
 * through an iterator held in primary, and invokeErrorCallback clears secondary after a single
 * use.
 */
package com.reactnativecommunity.geolocation

import actions.ActionType
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CaptureResult
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.F0_2
import androidx.camera.core.impl.G0_2
import androidx.camera.core.impl.X0_2
import androidx.recyclerview.widget.B0_2
import androidx.recyclerview.widget.C0_2
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import apicall.CallbackRunnable
import apicall.RemoteCall
import apiopts.ApiSettings
import binder.BinderProxy
import bitmappool.BitmapPool
import bitmappool.LinkedEntry
import bitmappool.Poolable
import callbacks.TypefaceRunnable
import cameralog.CameraLogger
import capture.CaptureListener
import captureflow.CaptureTracker
import capturerouter.CaptureRouter
import capturerouter.RouterDependency
import capturescreen.CaptureCoordinator
import com.bumptech.glide.load.resource.bitmap.p_2
import com.bumptech.glide.load.resource.bitmap.y
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableMap
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import common.ClientBase
import common.Preconditions
import common.TelemetryOptions
import containers.ProtoContainer
import converters.ResponseConverter
import deserialization.AnnotationLoader
import deserialization.CallableKind
import deserialization.ClassContainer
import deserialization.ConstantLoader
import descriptors.AnnotationDescriptor
import di.InstanceFactory
import encoder.EncoderHandle
import encoder.EncoderInput
import encoder.VideoEncoderImpl
import flags.Bootstrap
import fontcompat.FontCallback
import fonts.TypefaceResult
import futures.FutureCallback
import futures.Futures
import graphicsmath.MatrixUtil
import inapp.ActionData
import inapp.InAppAction
import inject.SingletonProvider
import java.io.IOException
import java.io.Reader
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import json.JsonException
import json.JsonMap
import json.JsonSerializable
import json.JsonValue
import layoutprops.Dimension
import locationapi.LocationClient
import locationapi.LocationClientImpl
import locationapi.LocationServiceProxy
import locationapi.ParcelWriter
import locationapi.StatusCallbackWrapper
import locationapi.TaskStatusCallback
import mapsupport.MapLogger
import mapsupport.StyleAction
import messaging.RpcClient
import messaging.RpcContinuations
import messaging.RpcExecutors
import metadata.AnnotationProto
import metadata.ArgumentValueProto
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import modules.ModuleDescriptor
import names.NameResolver
import navigation.NavigatorProvider
import okhttp3.ResponseBody
import pipeline.Stage
import pipeline.StageConfig
import pipeline.StageFactory
import pipeline.StageInput
import pipelinecore.StageRunner
import pipelinedefaults.DefaultStageFactory
import protobuf.CodedOutput
import protobuf.ExtendableMessage
import protobuf.ExtensionDescriptor
import protobuf.FieldSet
import protobuf.MessageLite
import protobuf.SortedEntrySet
import protobuf.WireFieldType
import providers.ProviderFactory
import runnables.RetryTask
import runtime.SharedContext
import scheduling.ExecutorRunnable
import serialization.SerializerProtocol
import session.EncoderSession
import streams.ExceptionCatchingStream
import styles.StyleValue
import support.AnnotationDeserializer
import support.SessionReadyRunnable
import taskapi.TaskCompletionHandle
import taskapi.TaskContinuation
import telemetry.TelemetryClient
import types.KotlinType
import ui.MatrixOps
import ui.MatrixPositionCalculator
import util.Checks
import util.FillExtrusionStyles
import util.ProtoExtensions
import util.Schedulers
import util.StateStore
import video.AudioState
import video.EncoderCallback
import video.EncoderSetup
import video.Recorder
import video.RecorderState
import video.RecordingRecord
import video.StatusEvent
import video.SurfaceState
import workprocessing.WorkProcessor
import workprocessing.WorkToken
import workrunnables.StopWorkRunnable

/**
 * Holds two values whose meaning depends on [kind].
 */
open class MultiHolder : InAppAction, ResponseConverter, TaskContinuation, InstanceFactory, StyleAction, FutureCallback,
    MatrixPositionCalculator, AnnotationLoader, ConstantLoader, RemoteCall, F0_2, StageFactory, p_2 {
    /**
     * Every constructor sets this once. It changes behaviour only in get, accept, toString and the
     * (String, String?, Int) and (Int) constructors; all other methods ignore it.
     */
    @JvmField
    val kind: Int
    /**
     * Its type depends on the constructor that was used, for example a sentinel LinkedEntry, a
     * SerializerProtocol, a scratch FloatArray or an extension iterator, and each method casts it
     * to the type it expects.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Unlike kind, this slot can change after construction: writeUntil advances it entry by entry
     * and invokeErrorCallback sets it to null after invoking it.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both values exactly as passed, with the caller supplying kind. Jobs whose two objects
     * need no preparation, such as a Gson and TypeAdapter pair for convert, can be built this way.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Both slots stay null, so only methods that never read them can be called on such an
     * instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 23 pairs the provider with a new StateStore. Bootstrap.ensureLoaded runs only after
     * both slots are set.
     */
    constructor(provider: SingletonProvider) {
        kind = 23
        secondary = StateStore()
        this.primary = provider
        Bootstrap.ensureLoaded()
    }

    /**
     * Kind 22 holds a telemetry client built with the "mlkit:vision" options and default settings,
     * plus an AtomicLong that starts at -1.
     */
    constructor(context: Context) {
        kind = 22
        secondary = AtomicLong(-1L)
        val options = TelemetryOptions("mlkit:vision")
        val settings = ApiSettings.DEFAULT
        val api = TelemetryClient.API
        primary = TelemetryClient(context, null, api, options, settings)
    }

    /**
     * Kind 12 parses both strings as Dimension values, which toString later prints as a Size. Any
     * other kind treats first as a tag and second as an optional prefix for withPrefix.
     */
    constructor(first: String, second: String?, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                primary = Dimension.parse(first)
                // second is handed to Dimension.parse even when it is null; parseSize is the path
                // that guarantees both values are present.
                secondary = Dimension.parse(second)
            }
            else -> {
                // The limit is 23 characters. An 8-character tag passes, and a 24-character tag
                // fails the precondition before either slot is set.
                Preconditions.checkArgument(first.length <= 23, "tag \"%s\" is longer than the %d character maximum", first, 23)
                primary = first
                // Both null and "" are stored as null, so withPrefix takes its early-return path
                // for either one.
                secondary = if (second == null || second.length <= 0) null else second
            }
        }
    }

    /**
     * Kind 1: getType returns the page action type held in primary, and data returns the
     * ActionData built here from the string and JSON value.
     */
    constructor(s: String, value: JsonValue) {
        kind = 1
        val actionData = ActionData(s, value)
        primary = ActionType.IN_APP_PAGE_ACTION
        secondary = actionData
    }

    /**
     * Kind 19: the protocol in primary supplies every extension key the annotation loaders read,
     * and the deserializer in secondary turns each AnnotationProto into a descriptor.
     */
    constructor(module: ModuleDescriptor, context: SharedContext, protocol: SerializerProtocol) {
        kind = 19
        primary = protocol
        secondary = AnnotationDeserializer(module, context)
    }

    /**
     * Kind 29 creates two TreeMaps, which runEvaluations walks in ascending key order. Any other
     * kind creates the sentinel-plus-index layout used by putEntry, pollFromEntry, removeLast and
     * the kind 15 toString.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                primary = TreeMap<Any, Any>()
                secondary = TreeMap<Any, Any>()
            }
            else -> {
                // The null-keyed entry is the sentinel. The entry list runs in a ring through it,
                // so head.next is the entry pollFromEntry placed last and head.prev is where
                // removeLast starts.
                primary = LinkedEntry(null)
                // Maps each key to its entry so that putEntry and pollFromEntry can find it
                // without walking the list; removeLast deletes from this map whenever it unlinks
                // an entry.
                secondary = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Kind 10: stopWork builds each StopWorkRunnable from the processor held here and queues it on
     * this executor.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) {
        primary = processor
        secondary = workTaskExecutor
        kind = 10
    }

    /**
     * Kind 25: the B0_2 in secondary is reused by isViewInBounds and findChildInRange, which
     * overwrite its fields on every test. Its field a starts at 0.
     */
    constructor(callback: C0_2) {
        primary = callback
        val flags = B0_2()
        flags.a = 0
        secondary = flags
        kind = 25
    }

    /**
     * Kind 11: takes an iterator over the message's extension fields and fetches the first entry
     * in advance. secondary therefore always holds the next unwritten entry, or null when there
     * are no extensions.
     */
    constructor(message: ExtendableMessage) {
        kind = 11
        val extensions = message.extensions
        // writeUntil stops at the first entry whose number is at least its end argument, so it
        // relies on this iterator returning entries in ascending field number order.
        val iterator = (extensions.fields.entries as SortedEntrySet).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Kind 24: onCaptureCompleted and onCaptureFailed report to the listener in primary, and the
     * config in secondary is packed into each completed result.
     */
    constructor(listener: CaptureListener, index: Int, config: X0_2) {
        primary = listener
        secondary = config
        kind = 24
    }

    /**
     * Kind 17: onSuccess compares this session by identity with recorder.encoderSession. The setup
     * holds the recorder and the retry counters that onFailure reads and updates.
     */
    constructor(setup: EncoderSetup, session: EncoderSession) {
        kind = 17
        secondary = setup
        primary = session
    }

    /**
     * Kind 18: the caller's array is scratch space that every step of transformMatrixToWindow
     * overwrites. The two-element IntArray receives getLocationInWindow output for the root view.
     */
    constructor(tmpMatrix: FloatArray) {
        primary = tmpMatrix
        secondary = IntArray(2)
        kind = 18
    }

    /**
     * Kind 20: accept writes the pending intent first and the request second, the reverse of the
     * other accept branch.
     */
    constructor(client: LocationClient, pendingIntent: PendingIntent, request: com.google.android.gms.location.p_2) {
        primary = pendingIntent
        secondary = request
        kind = 20
    }

    /**
     * Kind 8 combines a navigator with a CaptureTracker taken from a singleton provider to build a
     * CaptureCoordinator. Every other kind treats secondary as a ProviderFactory and builds a
     * CaptureRouter. Each call asks both providers again, so whether instances are shared depends
     * on those providers.
     */
    override fun get(): Any {
        when (kind) {
            8 -> {
                val navigatorProvider = primary as NavigatorProvider
                val navigator = navigatorProvider.get() as Navigator
                val trackerProvider = secondary as SingletonProvider
                val tracker = trackerProvider.get() as CaptureTracker
                return CaptureCoordinator(navigator, tracker)
            }
            else -> {
                val navigatorProvider = primary as NavigatorProvider
                val navigator = navigatorProvider.get() as Navigator
                val dependencyFactory = secondary as ProviderFactory
                val dependency = dependencyFactory.get() as RouterDependency
                return CaptureRouter(navigator, dependency)
            }
        }
    }

    /**
     * Reads exactly one value with the TypeAdapter through a JsonReader that Gson creates over the
     * body's character stream. The finally block closes the body whether the read succeeds or
     * throws.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val reader: Reader = body.charStream()
        val gson = primary as Gson
        val jsonReader: JsonReader = gson.newJsonReader(reader)
        try {
            val adapter: TypeAdapter<*> = secondary as TypeAdapter<*>
            val result: Any? = adapter.read(jsonReader)
            // The check requires that nothing follows the value. A body such as {"a":1}{"b":2}
            // reads the first object successfully, but peek then does not return END_DOCUMENT, so
            // JsonIOException is thrown and no partial result is returned.
            val token: JsonToken? = jsonReader.peek()
            if (token != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    override fun h() {
        val stream = primary as y
        // Sets c to the current size of a while holding the monitor of the stream object itself.
        synchronized(stream) { stream.c = stream.a.size }
    }

    /**
     * A result code of 0 posts a TypefaceRunnable that carries the typeface; any other code posts
     * a CallbackRunnable that carries that code. In both cases the work goes through the handler,
     * not the calling thread.
     */
    fun postResult(result: TypefaceResult) {
        val resultCode = result.resultCode
        val handler = secondary as Handler
        val callback = primary as FontCallback
        if (resultCode == 0) {
            handler.post(TypefaceRunnable(callback, result.typeface, 4))
        } else {
            handler.post(CallbackRunnable(callback, resultCode, 1))
        }
    }

    override fun onCaptureCompleted(
        request: G0_2,
        captureResult: A_2,
    ) {
        // The raw CaptureResult is taken from field c of the camera result and packed with the
        // config.
        val result = captureResult as androidx.camera.camera2.internal.Camera2CameraCaptureResult
        result.getTimestamp()
        val config = secondary as X0_2
        val data = d1_2(config, result.c as CaptureResult, 15)
        val listener = primary as CaptureListener
        // lastResult is set before onCaptureResult is called, so the listener already sees the new
        // data when it is notified.
        listener.lastResult = data
        listener.onCaptureResult()
    }

    /**
     * A failure only notifies the listener and leaves lastResult as it was, holding the data from
     * the last completed capture.
     */
    override fun onCaptureFailed(request: G0_2, failure: androidx.camera.core.impl.s_2) {
        val listener = primary as CaptureListener
        listener.onCaptureFailure()
    }

    /**
     * Runs when encoder setup fails. It either schedules another attempt or, once the retries are
     * used up, moves the recorder into its error state.
     */
    override fun onFailure(t: Throwable) {
        CameraLogger.error("Recorder", "VideoEncoder Setup error: $t", t)

        val setup = secondary as EncoderSetup
        // Example: if retryCount starts at 0 and maxRetries is 3, the first three failures
        // schedule retries (retryCount becomes 1, 2, then 3) and the fourth failure falls through
        // to the error handling below.
        if (setup.retryCount < setup.maxRetries) {
            ++setup.retryCount
            val retryTask = RetryTask(this, 28)
            val executor = setup.recorder.executor
            val unit = TimeUnit.MILLISECONDS
            val delay = Recorder.RETRY_DELAY_MS
            // The shared scheduler measures the RETRY_DELAY_MS delay, while the retry task itself
            // is wrapped with the recorder's executor. The resulting future is kept in
            // setup.retryFuture.
            setup.retryFuture = Schedulers.scheduler().schedule(ExecutorRunnable(executor, retryTask, 9), delay, unit)
            return
        }

        val recorder = setup.recorder
        var record: RecordingRecord? = null
        // The state change happens under recorder.lock. Ordinal 0 only clears the stream id and
        // sets ERROR; ordinals 1 and 2 also detach the pending recording; 3 to 7 are treated as
        // impossible; any higher ordinal leaves the state unchanged.
        synchronized(recorder.lock) {
            val ordinal = recorder.state.ordinal
            when (ordinal) {
                0 -> {
                    recorder.setStreamId(-1)
                    recorder.setState(RecorderState.ERROR)
                }
                1, 2 -> {
                    record = recorder.pendingRecording
                    recorder.pendingRecording = null
                    recorder.setStreamId(-1)
                    recorder.setState(RecorderState.ERROR)
                }
                3, 4, 5, 6, 7 -> {
                    throw AssertionError(
                        "Encountered encoder setup error while in unexpected state " + recorder.state + ": " + t,
                    )
                }
            }
        }

        // The detached recording is finalized with code 7 and the cause after the lock has been
        // released, so finalizeRecording never runs while recorder.lock is held.
        record?.let { pending -> recorder.finalizeRecording(pending, 7, t) }
    }

    /**
     * Runs when encoder setup succeeds. It installs the new encoder and its surface first, then
     * decides under the lock whether to start encoders, start a pending recording or finalize one.
     */
    override fun onSuccess(result: Any?) {
        val encoderHandle = result as EncoderHandle?
        CameraLogger.debug("Recorder", "VideoEncoder is created. $encoderHandle")

        // A null handle is only logged, and the recorder is left unchanged.
        if (encoderHandle != null) {
            val setup = secondary as EncoderSetup
            val matchesSession = setup.recorder.encoderSession === primary as EncoderSession
            var recordToStart: RecordingRecord? = null
            // Both conditions must hold before anything changes: this session must still be the
            // recorder's current one, and no video encoder may be installed yet.
            Checks.checkState(null, matchesSession)
            Checks.checkState(null, setup.recorder.videoEncoder == null)

            val recorder = setup.recorder
            val session = primary as EncoderSession
            recorder.videoEncoder = session.encoder as VideoEncoderImpl
            (recorder.videoEncoder.input as EncoderInput).prepare()
            val mediaFormat = recorder.videoEncoder.mediaFormat
            if (mediaFormat.containsKey("bitrate")) {
                mediaFormat.getInteger("bitrate")
            }
            // The surface is published only when the session is READY; in any other state, null is
            // stored and passed to onSurfaceUpdated.
            val surface: Surface? = if (session.state as SurfaceState != SurfaceState.READY) {
                null
            } else {
                session.surface as Surface
            }
            recorder.latestSurface = surface
            recorder.onSurfaceUpdated(surface)
            val executor = recorder.executor
            val callback = EncoderCallback(recorder)
            // The executor and callback are set on the session before the ready listener is
            // registered. SessionReadyRunnable then runs on the recorder executor once the ready
            // future completes.
            session.callbackExecutor = executor
            session.callback = callback
            Futures.addCallback(
                Futures.nonCancelling(session.readyFuture as ListenableFuture<*>),
                SessionReadyRunnable(recorder, session, 16),
                executor,
            )

            // These locals are filled in while the lock is held and acted on only after it is
            // released, so starting, pausing or finalizing never happens inside the lock.
            val activeRecorder = setup.recorder
            var recordToFinalize: RecordingRecord? = null
            var finalizeError: RuntimeException? = null
            var finalizeCode = 0
            var pauseAfterStart = false
            var startEncoders = false

            synchronized(activeRecorder.lock) {
                val ordinal = activeRecorder.state.ordinal
                when (ordinal) {
                    // Ordinal 0 moves the recorder to IDLING and leaves every follow-up flag at
                    // its default, so nothing runs after the lock.
                    0 -> activeRecorder.setState(RecorderState.IDLING)
                    // For ordinals 1 and 2, ordinal 2 means the recording is paused right after it
                    // starts. Without an active recording, inactive audio finalizes the pending
                    // recording with code 4; otherwise the pending recording becomes active and is
                    // started after the lock.
                    1, 2 -> {
                        pauseAfterStart = ordinal == 2
                        if (activeRecorder.activeRecording == null) {
                            if (activeRecorder.audioState == AudioState.INACTIVE) {
                                recordToFinalize = activeRecorder.pendingRecording
                                activeRecorder.pendingRecording = null
                                activeRecorder.resetAudio()
                                finalizeError = Recorder.PENDING_RECORDING_ERROR
                                finalizeCode = 4
                            } else {
                                recordToStart = activeRecorder.makePendingRecordingActive(activeRecorder.state)
                            }
                        }
                    }
                    3, 7 -> throw AssertionError("Incorrectly invoke onConfigured() in state " + activeRecorder.state)
                    // For ordinals 4 and 5, a persistent recording must already be in progress.
                    // The encoders restart after the lock, and ordinal 5 pauses them again.
                    4, 5 -> {
                        pauseAfterStart = ordinal == 5
                        Checks.checkState(
                            "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                            activeRecorder.isPersistentRecordingInProgress(),
                        )
                        startEncoders = true
                    }
                    // Ordinal 6 is accepted only while the recorder waits for a new surface; in
                    // that case no follow-up action is taken.
                    6 -> if (!activeRecorder.waitingForNewSurface) {
                        throw AssertionError(
                            "Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.",
                        )
                    }
                    // Ordinal 8 only logs a warning, and no follow-up action runs.
                    8 -> CameraLogger.warn("Recorder", "onConfigured() was invoked when the Recorder had encountered error")
                }
            }

            // At most one of these branches does anything, because startEncoders, recordToStart
            // and recordToFinalize are set in separate cases of the switch above.
            if (startEncoders) {
                activeRecorder.updateRecordingState(activeRecorder.inProgressRecording, true)
                activeRecorder.videoEncoder.start()

                if (activeRecorder.statusUpdatePending) {
                    val recording = activeRecorder.inProgressRecording
                    recording.updateStatus(
                        StatusEvent(
                            recording.outputOptions,
                            activeRecorder.getInProgressStats(),
                        ),
                    )
                    // The flag is cleared after the StatusEvent is sent, so the same pending
                    // status update is not delivered twice.
                    activeRecorder.statusUpdatePending = false
                }

                // The encoder is started first and then paused, matching a recorder that was
                // paused when the encoder was configured.
                if (pauseAfterStart) {
                    activeRecorder.videoEncoder.pause()
                }
            } else if (recordToStart != null) {
                activeRecorder.startRecording(recordToStart, pauseAfterStart)
            } else if (recordToFinalize != null) {
                activeRecorder.finalizeRecording(recordToFinalize, finalizeCode, finalizeError)
            }
        }
    }

    /**
     * When the stream has recorded an exception, a non-null bitmap is returned to the pool before
     * the exception is rethrown. When no exception is recorded, the method does nothing.
     */
    @Throws(IOException::class)
    override fun o(pool: BitmapPool, bitmap: Bitmap?) {
        val exception = (secondary as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * A second request is sent only when the task succeeded and its Bundle result contains
     * "google.messenger". That request uses the stored Bundle, and its result is unwrapped on the
     * IMMEDIATE executor. In every other case, including failure or a null result, the original
     * task is returned unchanged.
     */
    override fun then(task: Task<*>): Any? {
        val rpc = primary as RpcClient
        if (task.isSuccessful) {
            val result: BaseBundle? = task.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                return rpc.sendRequest(secondary as Bundle).onSuccessTask(
                    RpcExecutors.IMMEDIATE,
                    RpcContinuations.UNWRAP
                )
            }
        }
        return task
    }

    companion object {
        @JvmStatic
        @Throws(JsonException::class)
        fun parseSize(json: JsonMap): MultiHolder {
            val width = json.opt("width").getString()
            val height = json.opt("height").getString()
            if (width == null || height == null) {
                throw JsonException("Size requires both width and height!")
            }
            return MultiHolder(width, height, 12)
        }
    }

    /**
     * Each annotation loader follows this pattern: it reads one extension from the proto using a
     * key from the protocol, treats an absent extension as an empty list, and passes each entry
     * through deserializeProto.
     */
    override fun getRecordList(proto: TypeProto, nameResolver: NameResolver): List<AnnotationDescriptor> {
        val list = proto.getExtension((primary as SerializerProtocol).typeAnnotation) as List<AnnotationProto>?
        return list.orEmpty().map { deserializeProto(it, nameResolver) }
    }

    /**
     * A constant is produced only when the compileTimeValue extension is present. The deserializer
     * resolves it against expectedType using the container's name resolver; otherwise the result
     * is null.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        val value = ProtoExtensions.getExtensionOrNull(proto, (primary as SerializerProtocol).compileTimeValue) as ArgumentValueProto?
        return if (value == null) {
            null
        } else {
            (secondary as AnnotationDeserializer).resolveValue(expectedType, value, container.nameResolver as NameResolver)
        }
    }

    /**
     * Class annotations are read from the container's class proto rather than from a separate
     * proto argument.
     */
    override fun loadClassAnnotations(container: ClassContainer): List<AnnotationDescriptor> {
        val classAnnotation = (primary as SerializerProtocol).classAnnotation
        val list = container.classProto.getExtension(classAnnotation) as List<AnnotationProto>?
        return list.orEmpty().map { deserializeProto(it, nameResolver = container.nameResolver as NameResolver) }
    }

    /**
     * The extension key is chosen by the proto's type. Constructors and functions each use one
     * key; properties pick among three keys depending on kind. Any other proto type, or any other
     * kind for a property, throws IllegalStateException.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ExtendableMessage, kind: CallableKind): List<AnnotationDescriptor> {
        val protocol = primary as SerializerProtocol
        val list = if (proto is ConstructorProto) {
            proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
        } else if (proto is FunctionProto) {
            proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (kind) {
                CallableKind.PROPERTY -> proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
                CallableKind.PROPERTY_GETTER -> proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                CallableKind.PROPERTY_SETTER -> proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        return list.orEmpty().map { deserializeProto(it, nameResolver = container.nameResolver as NameResolver) }
    }

    /**
     * Always returns an empty list. The cast to NameResolver inside the lambda never runs, because
     * there are no elements to map.
     */
    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor> {
        return emptyList<AnnotationProto>().map { deserializeProto(it, nameResolver = container.nameResolver as NameResolver) }
    }

    /**
     * Same as loadBackingFieldAnnotations: the result is always empty and the lambda never runs.
     */
    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor> {
        return emptyList<AnnotationProto>().map { deserializeProto(it, nameResolver = container.nameResolver as NameResolver) }
    }

    /**
     * Checks the proto and kind the same way loadCallableAnnotations does, throwing for an unknown
     * message or unsupported kind, but returns an empty list when the checks pass.
     */
    override fun loadReceiverAnnotations(container: ProtoContainer, proto: ExtendableMessage, kind: CallableKind): List<AnnotationDescriptor> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (kind) {
                CallableKind.PROPERTY, CallableKind.PROPERTY_GETTER, CallableKind.PROPERTY_SETTER -> {}
                else -> throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kind"
                )
            }
        }
        return emptyList<AnnotationProto>().map { deserializeProto(it, nameResolver = container.nameResolver as NameResolver) }
    }

    /**
     * Always returns null, whatever the property or expected type.
     */
    override fun loadDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        return null
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): List<AnnotationDescriptor> {
        val list = proto.getExtension((primary as SerializerProtocol).typeParameterAnnotation) as List<AnnotationProto>?
        return list.orEmpty().map { deserializeProto(it, nameResolver = nameResolver) }
    }

    /**
     * callableProto, kind and parameterIndex are not read; only the parameter's own extension is
     * used.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ExtendableMessage,
        kind: CallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<AnnotationDescriptor> {
        val list = proto.getExtension((primary as SerializerProtocol).parameterAnnotation) as List<AnnotationProto>?
        return list.orEmpty().map { deserializeProto(it, nameResolver = container.nameResolver as NameResolver) }
    }

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<AnnotationDescriptor> {
        val list = proto.getExtension((primary as SerializerProtocol).enumEntryAnnotation) as List<AnnotationProto>?
        return list.orEmpty().map { deserializeProto(it, nameResolver = container.nameResolver as NameResolver) }
    }

    /**
     * Valid only on a kind 1 instance, where secondary holds the ActionData.
     */
    override val data: JsonSerializable
        get() {
            return secondary as ActionData
        }

    override fun getType(): ActionType {
        return primary as ActionType
    }

    /**
     * Combines the runner from the default factory with the list in secondary, passing 18 to the
     * d1_2 constructor.
     */
    override fun createDefault(): StageRunner {
        return d1_2((primary as DefaultStageFactory).createDefault(), secondary as List<*>, 18)
    }

    /**
     * Builds a new Stage from the input and config, then wraps it the same way as createDefault.
     */
    override fun create(input: StageInput, config: StageConfig): StageRunner {
        val stage = Stage(input, config)
        return d1_2(stage, secondary as List<*>, 18)
    }

    /**
     * Walks from head.prev toward the sentinel. For each entry with values it removes the last
     * value and returns it if that value is not null. An entry that is empty, or whose removed
     * value was null, is unlinked and removed from the index, its key is offered, and the walk
     * moves on. Returns null after reaching the head.
     */
    fun removeLast(): Any? {
        val head = primary as LinkedEntry
        var last = head.prev
        while (last != head) {
            val list = last.values
            var list_size = 0
            list?.let { list_size = list.size }
            if (list_size > 0) {
                val values = last.values
                list_size = list_size - 1
                val removed = values.removeAt(list_size)
                if (removed != null) {
                    return removed
                }
            }
            // Unlinking changes only the neighbours' pointers and leaves last.prev as it was, so
            // the following last = last.prev still reaches the previous entry.
            last.prev.next = last.next
            last.next.prev = last.prev
            (secondary as HashMap<Poolable, LinkedEntry>).remove(last.key)
            last.key.offer()
            // Example: head ⇄ A[x] ⇄ B[]. B is empty, so it is unlinked and its key offered; then
            // x is removed from A and returned. A stays linked even though it is now empty.
            last = last.prev
        }
        return null
    }

    /**
     * A new key gets an entry linked in just before the head, which is where removeLast starts,
     * and is added to the index. For a key that already exists, the passed key is offered. In both
     * cases the value is appended to the entry's list, which is created when first needed.
     */
    fun putEntry(key: Poolable, value: Any?) {
        var entry = (secondary as HashMap<Poolable, LinkedEntry>)[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            val head = primary as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            (secondary as HashMap<Poolable, LinkedEntry>)[key] = entry
        } else {
            // The entry keeps its original key object, so the passed-in duplicate is the one that
            // gets offered.
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    /**
     * Moves the key's entry to just after the head, where removeLast reaches it last, then removes
     * and returns the entry's newest value, or null if the entry has none. An unknown key is added
     * to the index with no values.
     */
    fun pollFromEntry(key: Poolable): Any? {
        var entry = (secondary as HashMap<Poolable, LinkedEntry>)[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            (secondary as HashMap<Poolable, LinkedEntry>)[key] = entry
        } else {
            key.offer()
        }
        // Move the entry to the front of the list.
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        // Links the entry in after the sentinel, so head.next becomes this entry.
        entry.prev = primary as LinkedEntry
        entry.next = (primary as LinkedEntry).next
        entry.prev.next = entry
        entry.next.prev = entry
        val list = entry.values
        var list_size = 0
        list?.let { list_size = list.size }
        if (list_size > 0) {
            // Values for one key come back newest first. Example: putEntry(k, a) then putEntry(k,
            // b); pollFromEntry(k) returns b, then a, then null.
            return entry.values.removeAt(list_size - 1)
        }
        return null
    }

    /**
     * Every annotation loader that maps protos goes through this method, so it always uses the
     * deserializer in secondary.
     */
    fun deserializeProto(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        return (secondary as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * Starting from identity means the result depends only on the view hierarchy, not on what the
     * caller's array held before.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        MatrixUtil.resetToIdentity(matrix)
        transformMatrixToWindow(view, matrix)
    }

    /**
     * Recurses to the root first, so outer views are combined into matrix before inner ones. For
     * each view the order is: its own scroll negated, then its offset (left and top in the parent,
     * or the window location for the root), then its own transform if that is not identity.
     */
    fun transformMatrixToWindow(view: View, matrix: FloatArray) {
        val parent = view.parent
        val tmpMatrix = primary as FloatArray
        if (parent is View) {
            transformMatrixToWindow(parent, matrix)
            // Example: a view with left=10, top=20 and scrollY=5 adds a translation of (0, -5),
            // then one of (10, 20).
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            // tmpMatrix is reset before each use because every step overwrites the same scratch
            // array held in primary.
            MatrixUtil.resetToIdentity(tmpMatrix)
            MatrixUtil.translate(tmpMatrix, scrollX, scrollY)
            MatrixOps.preTransform(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixUtil.resetToIdentity(tmpMatrix)
            MatrixUtil.translate(tmpMatrix, left, top)
            MatrixOps.preTransform(matrix, tmpMatrix)
        } else {
            val location = secondary as IntArray
            // A view whose parent is not a View takes its offset from its window location, which
            // ends the recursion.
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixUtil.resetToIdentity(tmpMatrix)
            MatrixUtil.translate(tmpMatrix, scrollX, scrollY)
            MatrixOps.preTransform(matrix, tmpMatrix)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            MatrixUtil.resetToIdentity(tmpMatrix)
            MatrixUtil.translate(tmpMatrix, x, y)
            MatrixOps.preTransform(matrix, tmpMatrix)
        }
        val viewMatrix = view.matrix
        // A non-identity view matrix is copied into tmpMatrix and combined last, after both
        // translations for that view.
        if (!viewMatrix.isIdentity) {
            MatrixUtil.setFrom(tmpMatrix, viewMatrix)
            MatrixOps.preTransform(matrix, tmpMatrix)
        }
    }

    /**
     * Writes every pending extension whose number is below end, moving forward one entry at a
     * time, and stops at the first entry whose number is at least end, leaving it in secondary for
     * the next call. Example: extensions 100, 105 and 200 with writeUntil(150) write 100 and 105;
     * a later writeUntil(Int.MAX_VALUE) writes 200 and sets secondary to null.
     */
    fun writeUntil(end: Int, output: CodedOutput) {
        while (true) {
            val current = secondary as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionDescriptor).number >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            FieldSet.EMPTY
            val type = descriptor.type
            val repeated = descriptor.isRepeated
            val number = descriptor.number
            // Each element of a repeated extension is written with its own tag.
            if (repeated) {
                for (element in value as List<*>) {
                    // A group is written as a tag with wire type 3, then the message, then a tag
                    // with wire type 4 and the same number.
                    if (type == WireFieldType.GROUP) {
                        val message = element as MessageLite
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType())
                    FieldSet.writeElement(output, type, element)
                }
            } else if (type == WireFieldType.GROUP) {
                val message = value as MessageLite
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType())
                FieldSet.writeElement(output, type, value)
            }
            // The next entry is fetched from the iterator in primary. When none is left, secondary
            // becomes null, and the loop returns at the next check.
            val iterator = primary as Iterator<*>
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    fun withPrefix(message: String): String {
        // No prefix returns message unchanged; otherwise the prefix is joined directly to the
        // message, with no separator.
        val prefix = secondary as String? ?: return message
        return prefix + message
    }

    fun stopWork(workSpecId: WorkToken, reason: Int) {
        // The runnable is built with false as its third argument and is queued on the executor's
        // task thread rather than run on the caller's thread.
        val runnable = StopWorkRunnable(primary as WorkProcessor, workSpecId, false, reason)
        (secondary as TaskExecutor).executeOnTaskThread(runnable)
    }

    override fun accept(
        first: Any?,
        second: Any?,
    ) {
        // Kind 20 writes the pending intent and then the request, with a StatusCallbackWrapper
        // built from 0 and the task source, using transaction 79. Other kinds write the request
        // and then the pending intent using transaction 70. Parcel data is read by position, so
        // each write order must match what the service expects.
        val client: ClientBase = first as LocationClientImpl
        val source = second as TaskCompletionHandle
        when (kind) {
            20 -> {
                val callback = StatusCallbackWrapper(0, source)
                val service: BinderProxy = client.getService() as LocationServiceProxy
                val data = service.obtainData()
                ParcelWriter.writeParcelable(data, primary as PendingIntent)
                ParcelWriter.writeParcelable(data, secondary as com.google.android.gms.location.p_2)
                ParcelWriter.writeBinder(data, callback)
                service.transact(data, 79)
            }
            else -> {
                val statusCallback = TaskStatusCallback(source)
                val request = primary as com.google.android.gms.location.s_2
                val pendingIntent = secondary as PendingIntent?
                Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.")
                val callback = StatusCallbackWrapper(statusCallback)
                val service: BinderProxy = client.getService() as LocationServiceProxy
                val data = service.obtainData()
                ParcelWriter.writeParcelable(data, request)
                ParcelWriter.writeParcelable(data, pendingIntent)
                ParcelWriter.writeBinder(data, callback)
                service.transact(data, 70)
            }
        }
    }

    /**
     * Evaluates the entries of each map in ascending key order. For the first map, event.b is
     * copied before each evaluation and restored when the result code is 2 or -1; any other code
     * keeps the changes. The second map is evaluated without any restore.
     */
    fun runEvaluations(scope: SharedContext, event: com.google.android.gms.internal.measurement.c_2) {
        val wrapper = a2_2(event)
        val first = primary as TreeMap<Int, *>
        for (key in first.keys) {
            val snapshot = event.b.clone()
            val result = (first[key] as com.google.android.gms.internal.measurement.n_2).a(scope, listOf(wrapper))
            // A result of type h is turned into a code by c2_2.g; any other result counts as -1,
            // so its changes to event.b are undone.
            val code = if (result is com.google.android.gms.internal.measurement.h) {
                c2_2.g(result.a)
            } else {
                -1
            }
            if (code != 2 && code != -1) {
                continue
            }
            event.b = snapshot
        }
        val second = secondary as TreeMap<Int, *>
        for (key in second.keys) {
            val result = (second[key] as com.google.android.gms.internal.measurement.n_2).a(scope, listOf(wrapper))
            if (result is com.google.android.gms.internal.measurement.h) {
                c2_2.g(result.a)
            }
        }
    }

    fun invokeErrorCallback(map: WritableMap) {
        // The callback can be used only once: after it is invoked, secondary is cleared, so a
        // second call logs the map and returns without invoking anything.
        val callback = secondary as Callback?
        if (callback == null) {
            Log.e(MultiHolder::class.java.simpleName, "tried to invoke null error callback -> " + map.toString())
            return
        }
        callback.invoke(map)
        secondary = null
    }

    override fun applyFillExtrusionPattern() {
        // A RuntimeException from setting the pattern is not rethrown; it is logged only when
        // MapLogger.level is 6 or lower.
        try {
            FillExtrusionStyles.setFillExtrusionPattern(primary as FillExtrusionLayer, secondary as StyleValue)
        } catch (e: RuntimeException) {
            val message = String.format("Exception failed during setFillExtrusionPattern: %s", e.message)
            if (MapLogger.level <= 6) {
                MapLogger.sink.e("RNMBXFillExtrusion", message)
            }
        }
    }

    /**
     * Fills the shared B0_2 with the parent's start and end and the child's start and end, as
     * reported by the callback, then sets the mask 24579 and returns the result of flags.a().
     */
    fun isViewInBounds(view: View): Boolean {
        val callback = primary as C0_2
        val parentStart = callback.f()
        val parentEnd = callback.w()
        val childStart = callback.d(view)
        val childEnd = callback.z(view)
        val flags = secondary as B0_2
        flags.b = parentStart
        flags.c = parentEnd
        flags.d = childStart
        flags.e = childEnd
        flags.a = 24579
        return flags.a()
    }

    /**
     * Scans indices from fromIndex toward toIndex, not including toIndex, stepping by +1 or -1. A
     * preferred match returns at once; otherwise the last acceptable match seen is returned. A
     * flags value of 0 skips that test.
     */
    fun findChildInRange(
        fromIndex: Int,
        toIndex: Int,
        preferredFlags: Int,
        acceptableFlags: Int,
    ): View? {
        val callback = primary as C0_2
        val parentStart = callback.f()
        val parentEnd = callback.w()
        // Example: fromIndex 0 and toIndex 3 check indices 0, 1 and 2. If indices 0 and 2 pass
        // only the acceptable test, index 2 is returned. When fromIndex equals toIndex, the loop
        // does not run and the result is null.
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.getChildAt(index)
            val childStart = callback.d(child)
            val childEnd = callback.z(child)
            val flags = secondary as B0_2
            flags.b = parentStart
            flags.c = parentEnd
            flags.d = childStart
            flags.e = childEnd
            if (preferredFlags != 0) {
                flags.a = preferredFlags
                if (flags.a()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags
                if (flags.a()) {
                    acceptableMatch = child
                }
            }
            index += step
        }
        return acceptableMatch
    }

    /**
     * Kind 12 prints both Dimension values. Kind 15 walks the ring from head.next and prints each
     * key with its number of values; the trailing ", " is removed only when at least one entry was
     * printed. Example: "GroupedLinkedMap( {k1:2}, {k2:0} )", or "GroupedLinkedMap(  )" when
     * empty.
     */
    override fun toString(): String {
        when (kind) {
            12 -> return "Size { width=" + (primary as Dimension) + ", height=" + (secondary as Dimension) + " }"
            15 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            else -> return super.toString()
        }
    }
}
