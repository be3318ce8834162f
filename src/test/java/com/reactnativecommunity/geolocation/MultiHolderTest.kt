/*
 * Tests MultiHolder, one class whose constructor shapes and trailing integer select unrelated
 * behaviors. These range from JSON and protobuf handling, through camera, video encoder, location
 * and RPC callbacks, to view geometry, map styling and React callbacks. Each test builds its own
 * holders with hand-made fakes and checks one behavior on its own. Apart from the static map
 * logger, which its test restores, the tests share only the application and the fails helper.
 */
package com.reactnativecommunity.geolocation

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaFormat
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import androidx.camera.camera2.internal.Camera2CameraCaptureResult
import androidx.recyclerview.widget.C0_2
import bitmappool.BitmapPool
import bitmappool.Poolable
import capture.CaptureListener
import capturerouter.CaptureRouter
import capturerouter.RouterDependency
import capturescreen.CaptureCoordinator
import captureflow.CaptureTracker
import com.bumptech.glide.load.resource.bitmap.y
import com.facebook.react.bridge.Arguments
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.internal.measurement.h
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.location.p_2
import com.google.android.gms.location.s_2
import com.google.android.gms.tasks.Task
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.reactnativecommunity.geolocation.MultiHolder
import containers.ProtoContainer
import deserialization.CallableKind
import deserialization.ClassContainer
import encoder.EncoderInput
import encoder.VideoEncoderImpl
import fontcompat.FontCallback
import fonts.TypefaceResult
import futures.ListenableCompletableFuture
import inject.SingletonProvider
import json.JsonException
import json.JsonValue
import locationapi.LocationClientImpl
import locationapi.LocationServiceProxy
import mapsupport.MapLogger
import messaging.RpcClient
import metadata.AnnotationProto
import metadata.ArgumentValueProto
import metadata.ConstructorProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeProto
import modules.ModuleDescriptor
import names.NameResolver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.TotalCaptureResultBuilder
import pipeline.StageConfig
import pipeline.StageInput
import protobuf.CodedOutput
import protobuf.ExtendableMessage
import protobuf.ExtensionDescriptor
import protobuf.MessageLite
import protobuf.WireFieldType
import runtime.SharedContext
import serialization.SerializerProtocol
import session.EncoderSession
import streams.ExceptionCatchingStream
import styles.StyleValue
import support.AnnotationDeserializer
import taskapi.TaskCompletionHandle
import types.KotlinType
import video.AudioState
import video.EncoderSetup
import video.Recorder
import video.RecorderState
import video.RecordingRecord
import video.SurfaceState
import workprocessing.WorkProcessor
import workprocessing.WorkToken
import java.io.IOException
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MultiHolderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Returns the thrown exception when it has the expected type and rethrows any other; a block
     * that completes is answered with an AssertionError naming the type.
     */
    private fun <T : Throwable> fails(type: Class<T>, block: () -> Unit): T =
        try { block(); throw AssertionError("no ${type.simpleName}") } catch (e: Throwable) { if (type.isInstance(e)) type.cast(e) else throw e }

    @Test fun actionSizeAndLogPrefix() {
        val action = MultiHolder("open", JsonValue.wrap("page-2"))
        // A name plus a JSON value builds an in-app page action whose data serializes as a
        // one-entry object.
        assertEquals("IN_APP_PAGE_ACTION", action.getType().name)
        assertEquals("""{"open":"page-2"}""", action.data.toJsonValue().toString())
        // Both dimensions are needed, and a size with only a width throws JsonException.
        val size = MultiHolder.parseSize(JsonValue.parseString("""{"width":"50%","height":"120"}""").optMap())
        assertEquals("Size { width=50%, height=120 }", size.toString())
        assertEquals("Size requires both width and height!",
            fails(JsonException::class.java) { MultiHolder.parseSize(JsonValue.parseString("""{"width":"auto"}""").optMap()) }.message)
        // withPrefix prepends the configured prefix and leaves the message unchanged when the
        // prefix is empty.
        assertEquals("[split] go", MultiHolder("Tag", "[split] ", 0).withPrefix("go"))
        assertEquals("go", MultiHolder("Tag", "", 0).withPrefix("go"))
        // A 24-character tag is rejected in the constructor.
        fails(IllegalArgumentException::class.java) { MultiHolder("x".repeat(24), null, 0) }
    }

    @Test fun factoryMakesNewCoordinatorOrRouter() {
        val navigator = object : Navigator {
            override fun navigateTo(screen: com.ixsafen.android.sdk.capture.internal.navigation.Screen?) {}
            override fun exitCurrentScreen() {}
        }
        val tracker = CaptureTracker()
        // With 8, the holder builds a new CaptureCoordinator on each get, sharing the provided
        // tracker; with 0, it builds a CaptureRouter from the navigator and the dependency.
        val coordinatorFactory = MultiHolder(navigation.NavigatorProvider { navigator }, SingletonProvider { tracker }, 8)
        val a = coordinatorFactory.get() as CaptureCoordinator
        assertSame(tracker, a.tracker)
        assertTrue(a !== coordinatorFactory.get())
        val dependency = object : RouterDependency {}
        val router = MultiHolder(navigation.NavigatorProvider { navigator }, providers.ProviderFactory { dependency }, 0).get() as CaptureRouter
        assertSame(navigator, router.navigator)
        assertSame(dependency, router.dependency)
    }

    @Test fun converterReadsOneValueAndClosesBody() {
        var closes = 0
        fun body(text: String) = object : ResponseBody() {
            val buffer = Buffer().writeUtf8(text)
            override fun contentType() = "application/json".toMediaType()
            override fun contentLength() = buffer.size
            override fun source(): BufferedSource = buffer
            override fun close() { closes++ }
        }
        val gson = GsonBuilder().setLenient().create()
        // Wraps Gson with a Map adapter, and JSON numbers in an untyped map come back as Double,
        // hence 1.0.
        val converter = MultiHolder(gson, gson.getAdapter(Map::class.java), 0)
        assertEquals(mapOf("a" to 1.0), converter.convert(body("""{"a":1}""")))
        // Lenient parsing lets the reader reach the trailing 2 without a syntax error, so the
        // converter's own end-of-document check rejects it.
        assertEquals("JSON document was not fully consumed.", fails(JsonIOException::class.java) { converter.convert(body("""{"a":1} 2""")) }.message)
        // The body is closed after the failed read too, so both calls are counted.
        assertEquals(2, closes)
    }

    @Test fun glideDecodeCallbacks() {
        val stream = y(java.io.ByteArrayInputStream(ByteArray(0)), 64)
        MultiHolder(stream, null, 0).h()
        assertEquals(64, stream.c)
        val pooled = mutableListOf<Bitmap>()
        val pool = object : BitmapPool { override fun put(bitmap: Bitmap) { pooled += bitmap } }
        val failing = ExceptionCatchingStream(object : java.io.InputStream() { override fun read(): Int = throw IOException("eof") })
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // Before the wrapping stream has caught an exception, this callback does nothing.
        MultiHolder(null, failing, 0).o(pool, bitmap)
        // This read makes the wrapping stream catch an IOException, which the callbacks below then
        // act on.
        try { failing.read() } catch (e: IOException) {}
        // Now the callback rethrows that exception after returning a non-null bitmap to the pool.
        // With a null bitmap it only rethrows, so the pool holds exactly one bitmap.
        fails(IOException::class.java) { MultiHolder(null, failing, 0).o(pool, bitmap) }
        fails(IOException::class.java) { MultiHolder(null, failing, 0).o(pool, null) }
        assertEquals(listOf(bitmap), pooled)
    }

    @Test fun fontResultIsPostedToHandler() {
        val events = mutableListOf<Any?>()
        val callback = object : FontCallback {
            override fun onTypefaceRetrieved(typeface: Typeface?) { events += typeface }
            override fun onTypefaceRequestFailed(reason: Int) { events += reason }
        }
        val holder = MultiHolder(callback, Handler(Looper.getMainLooper()), 0)
        // Results are posted to the handler, not delivered inline. A typeface goes to
        // onTypefaceRetrieved and a null typeface with reason 3 goes to onTypefaceRequestFailed,
        // and nothing arrives until the looper idles.
        holder.postResult(TypefaceResult(Typeface.MONOSPACE, 0))
        holder.postResult(TypefaceResult(null, 3))
        assertTrue(events.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(Typeface.MONOSPACE, 3), events)
    }

    @Test fun captureCallbackKeepsResultThenNotifies() {
        val events = mutableListOf<String>()
        val listener = object : CaptureListener {
            override var lastResult: Any? = null
            override fun onCaptureResult() { events += "result ${(lastResult as d1_2).kind}" }
            override fun onCaptureFailure() { events += "failure" }
        }
        val config = object : androidx.camera.core.impl.X0_2 {}
        val holder = MultiHolder(listener, 0, config)
        val captureResult = TotalCaptureResultBuilder.newBuilder().build()
        // Completion stores a result holding the config and the raw capture result in lastResult
        // before onCaptureResult runs, so the listener can read it there.
        holder.onCaptureCompleted(object : androidx.camera.core.impl.G0_2 {}, Camera2CameraCaptureResult(captureResult, 5L))
        assertSame(config, (listener.lastResult as d1_2).a)
        assertSame(captureResult, (listener.lastResult as d1_2).b)
        // A failure goes straight to onCaptureFailure.
        holder.onCaptureFailed(object : androidx.camera.core.impl.G0_2 {}, androidx.camera.core.impl.s_2())
        assertEquals(listOf("result 15", "failure"), events)
    }

    /**
     * Recorder whose executor runs tasks inline, so effects are visible on return; stream id 4
     * shows later whether a failure reset it.
     */
    private fun recorder(state: RecorderState) = Recorder { it.run() }.apply { this.state = state; streamId = 4 }

    @Test fun encoderSetupFailureRetriesThenErrors() {
        val retried = CountDownLatch(1)
        val recorder = recorder(RecorderState.PENDING_RECORDING)
        val pending = RecordingRecord("out.mp4").also { recorder.pendingRecording = it }
        val holder = MultiHolder(EncoderSetup(recorder, 1) { retried.countDown() }, EncoderSession(null, null, null, ListenableCompletableFuture<Any>()))
        // The first failure runs the retry callback, which counts the latch down.
        holder.onFailure(IOException("codec"))
        assertTrue(retried.await(5, TimeUnit.SECONDS))
        // The next failure gives up: the recorder enters ERROR, its stream id drops to -1, and the
        // pending recording is finalized with code 7 and cleared.
        holder.onFailure(IOException("codec"))
        assertEquals(RecorderState.ERROR, recorder.state)
        assertEquals(-1, recorder.streamId)
        assertEquals(7, pending.finalizeCode)
        assertNull(recorder.pendingRecording)
        val idle = MultiHolder(EncoderSetup(recorder(RecorderState.IDLING), 0) {}, EncoderSession(null, null, null, ListenableCompletableFuture<Any>()))
        // With the recorder idling, onFailure throws AssertionError.
        fails(AssertionError::class.java) { idle.onFailure(IOException("codec")) }
    }

    @Test fun encoderSetupSuccessGoesByState() {
        val surface = android.view.Surface(android.graphics.SurfaceTexture(0))
        fun run(state: RecorderState, surfaceState: SurfaceState = SurfaceState.READY, setup: Recorder.() -> Unit = {}): Recorder {
            val recorder = recorder(state).apply(setup)
            val encoder = VideoEncoderImpl(EncoderInput(), MediaFormat().apply { setInteger("bitrate", 8) })
            val ready = ListenableCompletableFuture<Any>()
            val session = EncoderSession(encoder, surfaceState, surface, ready)
            recorder.encoderSession = session
            // onSuccess prepares the encoder input, and completing the session's ready future then
            // makes it the recorder's ready session.
            MultiHolder(EncoderSetup(recorder, 0) {}, session).onSuccess(encoder)
            assertTrue((encoder.input as EncoderInput).prepared)
            ready.complete(null)
            assertSame(session, recorder.readySession)
            return recorder
        }
        // When the session's surface awaits release, a configuring recorder returns to IDLING and
        // pushes a null surface update.
        val configuring = run(RecorderState.CONFIGURING, SurfaceState.PENDING_RELEASE)
        assertEquals(RecorderState.IDLING, configuring.state)
        assertEquals(listOf(null), configuring.surfaceUpdates)
        val noAudio = RecordingRecord("a")
        // A pending recording without active audio is finalized with code 4 and the
        // pending-recording error.
        run(RecorderState.PENDING_RECORDING) { pendingRecording = noAudio; audioState = AudioState.INACTIVE }
        assertEquals(4, noAudio.finalizeCode)
        assertSame(Recorder.PENDING_RECORDING_ERROR, noAudio.finalizeError)
        // A pending paused recording starts with the video encoder paused.
        val started = run(RecorderState.PENDING_PAUSED) { pendingRecording = RecordingRecord("b") }
        assertEquals(RecorderState.PAUSED, started.state)
        assertTrue(started.videoEncoder.paused)
        val persistent = RecordingRecord("c", persistent = true)
        // A running persistent recording restarts the encoder unpaused. Because an update was
        // pending, it posts one status with the 9 recorded bytes and clears the flag.
        val resumed = run(RecorderState.RECORDING) { inProgressRecording = persistent; statusUpdatePending = true; recordedBytes = 9 }
        assertTrue(resumed.videoEncoder.started && !resumed.videoEncoder.paused)
        assertEquals(9L, persistent.statuses.single().recordedBytes)
        assertFalse(resumed.statusUpdatePending)
        // A null session and a null encoder must not throw.
        MultiHolder(EncoderSetup(recorder(RecorderState.CONFIGURING), 0) {}, null, 17).onSuccess(null)
    }

    @Test fun rpcResendsOnlyForMessengerReply() {
        val sent = mutableListOf<Bundle>()
        val rpc = RpcClient { request -> sent += request; Bundle().apply { putString("reply", "ok") } }
        val request = Bundle().apply { putString("q", "1") }
        fun done(bundle: Bundle) = TaskCompletionHandle().apply { setResult(bundle) }.task
        // then() resends the original request through the client only when the result bundle
        // carries google.messenger set to true, and it returns the new task.
        val resent = MultiHolder(rpc, request, 0).then(done(Bundle().apply { putBoolean("google.messenger", true) })) as Task<*>
        assertEquals("ok", (resent.result as Bundle).getString("reply"))
        assertSame(request, sent.single())
        val plain = done(Bundle())
        // Other results and failed tasks come back as the very same task, so the client is called
        // once in total.
        assertSame(plain, MultiHolder(rpc, request, 0).then(plain))
        val failed = TaskCompletionHandle().apply { setException(IOException("x")) }.task
        assertSame(failed, MultiHolder(rpc, request, 0).then(failed))
        assertEquals(1, sent.size)
    }

    @Test fun metadataAnnotationsAndConstants() {
        val protocol = SerializerProtocol()
        // Name table indices: 0 is the annotation class, 1 the argument name and 2 its string
        // value.
        val names = NameResolver(listOf("kotlin.Deprecated", "message", "old", "kotlin.Int"))
        val loader = MultiHolder(ModuleDescriptor("m"), SharedContext(), protocol)
        // An annotation of class 0 with argument 1 set to string 2 resolves to kotlin.Deprecated
        // with message = old.
        val annotation = AnnotationProto(0, mapOf(1 to ArgumentValueProto(stringIndex = 2)))
        val container = ProtoContainer(names)
        val function = FunctionProto().apply { extensions.fields[protocol.functionAnnotation] = listOf(annotation) }
        val loaded = loader.loadCallableAnnotations(container, function, CallableKind.FUNCTION).single()
        assertEquals("kotlin.Deprecated", loaded.className)
        assertEquals(mapOf("message" to "old"), loaded.arguments)
        val getter = PropertyProto().apply { extensions.fields[protocol.propertyGetterAnnotation] = listOf(annotation) }
        // A property getter reads its annotations from the getter extension, and a constructor
        // that has none yields an empty list.
        assertEquals(1, loader.loadCallableAnnotations(container, getter, CallableKind.PROPERTY_GETTER).size)
        assertTrue(loader.loadCallableAnnotations(container, ConstructorProto(), CallableKind.FUNCTION).isEmpty())
        assertEquals(1, loader.loadClassAnnotations(ClassContainer(function, names)).size)
        assertTrue(loader.getRecordList(TypeProto(), names).isEmpty())
        // A bare extendable message, and a getter asked for receiver annotations under FUNCTION,
        // both throw IllegalStateException.
        fails(IllegalStateException::class.java) { loader.loadCallableAnnotations(container, ExtendableMessage(), CallableKind.FUNCTION) }
        fails(IllegalStateException::class.java) { loader.loadReceiverAnnotations(container, getter, CallableKind.FUNCTION) }
        assertTrue(loader.loadBackingFieldAnnotations(container, getter).isEmpty())
        val constant = PropertyProto().apply { extensions.fields[protocol.compileTimeValue] = ArgumentValueProto(intValue = 42) }
        // The compile-time value extension supplies the constant 42. A property without it gives
        // null, and so does the default value.
        assertEquals(42, loader.loadPropertyConstant(container, constant, KotlinType("kotlin.Int")))
        assertNull(loader.loadPropertyConstant(container, getter, KotlinType("kotlin.Int")))
        assertNull(loader.loadDefaultValue(container, constant, KotlinType("kotlin.Int")))
    }

    @Test fun stageFactoryRunsStageForListeners() {
        val heard = mutableListOf<Any?>()
        val listeners = listOf({ v: Any? -> heard += v })
        // create runs the configured stage on input 3, giving 6, and passes the result to each
        // listener; createDefault does the same with the default factory's x.
        assertEquals(6, MultiHolder(null, listeners, 0).create(StageInput(3), StageConfig { (it as Int) * 2 }).run())
        assertEquals("x", MultiHolder(pipelinedefaults.DefaultStageFactory("x"), listeners, 0).createDefault().run())
        assertEquals(listOf<Any?>(6, "x"), heard)
    }

    @Test fun groupedLinkedMapPollsAndEvicts() {
        val offered = mutableListOf<String>()
        class Key(val name: String) : Poolable {
            override fun offer() { offered += name }
            override fun equals(other: Any?) = other is Key && other.name == name
            override fun hashCode() = name.hashCode()
            override fun toString() = name
        }
        // toString lists each key with the number of values it holds, so two puts of a and one of
        // b give {a:2} and {b:1}.
        val map = MultiHolder(15)
        map.putEntry(Key("a"), 1); map.putEntry(Key("a"), 2); map.putEntry(Key("b"), 3)
        assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", map.toString())
        // Polling a returns its last value, 2, and polling the absent c returns null.
        assertEquals(2, map.pollFromEntry(Key("a")))
        assertNull(map.pollFromEntry(Key("c")))
        // removeLast takes from the least recently used group, b, and then from a. Once every
        // group is empty it returns null, and the map prints empty.
        assertEquals(3, map.removeLast())
        assertEquals(1, map.removeLast())
        assertNull(map.removeLast())
        assertEquals("GroupedLinkedMap(  )", map.toString())
        // Offers come from the second put of a and the poll of the existing a. The rest come from
        // the empty groups b, a and c being dropped during removal, which shows that the miss on c
        // created an empty group.
        assertEquals(listOf("a", "a", "b", "a", "c"), offered)
    }

    @Test fun matrixToWindowComposesFromRoot() {
        val root = FrameLayout(app)
        val child = View(app)
        root.addView(child)
        root.scrollTo(0, 10)
        child.layout(5, 7, 25, 27)
        child.scaleX = 2f
        child.pivotX = 0f
        val m = FloatArray(9) { 9f }
        // The child sits at left 5 and top 7, is scaled 2x about pivot x 0 and has a parent
        // scrolled down 10. That gives scale 2 and translation (5, 7 - 10 = -3). The 9s prefilled
        // in m are overwritten, not combined.
        MultiHolder(FloatArray(9)).calculateMatrixToWindow(child, m)
        assertEquals(listOf(2f, 0f, 5f, 0f, 1f, -3f, 0f, 0f, 1f), m.toList())
    }

    @Test fun protobufExtensionsWrittenUpToEnd() {
        val message = ExtendableMessage().apply {
            extensions.fields[ExtensionDescriptor(12, WireFieldType.GROUP)] = MessageLite { it.writeTag(1, 0); it.writeVarint(9) }
            extensions.fields[ExtensionDescriptor(7, WireFieldType.STRING, true)] = listOf("a", "b")
            extensions.fields[ExtensionDescriptor(5, WireFieldType.INT32)] = 1
        }
        val writer = MultiHolder(message)
        val out = CodedOutput()
        // writeUntil(10) writes the extensions numbered below 10, that is 5 and 7. The next call,
        // with 100, writes the remaining 12, so the writer keeps its place between calls.
        writer.writeUntil(10, out)
        assertEquals(listOf(0x28, 1, 0x3A, 1, 0x61, 0x3A, 1, 0x62), out.toByteArray().map { it.toInt() })
        val rest = CodedOutput()
        writer.writeUntil(100, rest)
        assertEquals(listOf(0x63, 0x08, 9, 0x64), rest.toByteArray().map { it.toInt() })
        val none = CodedOutput()
        MultiHolder(ExtendableMessage()).writeUntil(100, none)
        // A message with no extensions writes nothing.
        assertEquals(0, none.toByteArray().size)
    }

    @Test fun stopWorkRunsOnTaskThread() {
        val processor = WorkProcessor().apply { running.add(WorkToken("w")) }
        val queued = mutableListOf<Runnable>()
        // stopWork only queues a task on the executor. The work stays running until that task runs
        // and records stop reason 3.
        MultiHolder(processor, androidx.work.impl.utils.taskexecutor.TaskExecutor { queued += it }).stopWork(WorkToken("w"), 3)
        assertTrue(processor.running.isNotEmpty())
        queued.single().run()
        assertEquals(mapOf(WorkToken("w") to 3), processor.stopReasons)
    }

    @Test fun locationCallParcelsByKind() {
        val calls = mutableListOf<Pair<Int, List<Any?>>>()
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(LocationServiceProxy.DESCRIPTOR)
                // Each parcelable is preceded by a presence int that is read and skipped.
                // Transaction 79 carries the intent and then the request; 70 carries the number
                // and then the intent.
                val first = if (code == 79) { data.readInt(); PendingIntent.CREATOR.createFromParcel(data) } else { data.readInt(); s_2.CREATOR.createFromParcel(data).a }
                val second = if (code == 79) { data.readInt(); p_2.CREATOR.createFromParcel(data).a } else { data.readInt(); PendingIntent.CREATOR.createFromParcel(data) }
                val callback = data.readStrongBinder()
                calls += code to listOf(first, second)
                // Replies through the status callback binder with a different status for each
                // transaction, so one task succeeds and the other fails.
                Parcel.obtain().apply { writeInterfaceToken("com.google.android.gms.common.api.internal.IStatusCallback"); writeInt(if (code == 79) 0 else 8) }
                    .also { callback.transact(1, it, null, 0); it.recycle() }
                reply?.writeNoException()
                return true
            }
        }
        val client = LocationClientImpl().apply { onConnected(LocationServiceProxy(service)) }
        val intent = PendingIntent.getBroadcast(app, 0, Intent("x"), PendingIntent.FLAG_IMMUTABLE)
        val ok = TaskCompletionHandle()
        MultiHolder(client, intent, p_2("req")).accept(client, ok)
        val failed = TaskCompletionHandle()
        MultiHolder(s_2(500), intent, 0).accept(client, failed)
        assertEquals(listOf(79 to listOf(intent, "req"), 70 to listOf(500L, intent)), calls)
        assertTrue(ok.task.isSuccessful)
        assertFalse(failed.task.isSuccessful)
        // A null PendingIntent throws with a message naming it.
        assertEquals("PendingIntent must be specified.", fails(NullPointerException::class.java) { MultiHolder(s_2(1), null, 0).accept(client, ok) }.message)
    }

    @Test fun evaluationsRestoreSnapshotByCode() {
        val scope = SharedContext()
        fun fn(name: String, key: String, result: Any) {
            // Each function writes its key into the event parameters and returns a fixed result,
            // so the surviving keys show which writes were kept.
            scope.functions[name] = { args -> (args[0] as a2_2).a.b.params[key] = 1; result }
        }
        fn("restored", "x", h(2.0)); fn("kept", "y", h(1.0)); fn("odd", "z", a2_2(c_2(c_2.Event("e", emptyMap())))); fn("late", "w", h(2.0))
        val holder = MultiHolder(29)
        (holder.primary as TreeMap<Int, Any>).apply { put(3, n_2("odd", null)); put(1, n_2("restored", null)); put(2, n_2("kept", null)) }
        (holder.secondary as TreeMap<Int, Any>)[0] = n_2("late", null)
        val event = c_2(c_2.Event("purchase", emptyMap()))
        holder.runEvaluations(scope, event)
        // Only the writes from kept and from the secondary late remain; restored and odd have
        // theirs undone.
        assertEquals(setOf("y", "w"), event.b.params.keys)
    }

    @Test fun errorCallbackInvokedOnce() {
        val calls = mutableListOf<Array<out Any?>>()
        val holder = MultiHolder(null, com.facebook.react.bridge.Callback { calls += it }, 0)
        val map = Arguments.createMap().apply { putString("code", "E1") }
        // The error callback is used at most once, and the second call only logs under the
        // MultiHolder tag.
        holder.invokeErrorCallback(map)
        holder.invokeErrorCallback(map)
        assertSame(map, calls.single()[0])
        assertTrue(ShadowLog.getLogsForTag("MultiHolder").single().msg.startsWith("tried to invoke null error callback -> "))
    }

    @Test fun fillExtrusionPatternSetOrLogged() {
        val layer = FillExtrusionLayer("l")
        // A string value is set as the pattern.
        MultiHolder(layer, StyleValue("brick"), 0).applyFillExtrusionPattern()
        assertEquals("brick", layer.fillExtrusionPattern)
        val logged = mutableListOf<String>()
        MapLogger.sink = mapsupport.MapErrorSink { tag, _ -> logged += tag }
        // A non-string value is reported to the map error sink under RNMBXFillExtrusion while the
        // level permits. At level 7 the report is dropped, so only one entry is logged.
        MultiHolder(layer, StyleValue(3), 0).applyFillExtrusionPattern()
        MapLogger.level = 7
        MultiHolder(layer, StyleValue(3), 0).applyFillExtrusionPattern()
        // The logger is static, so its level is put back for the other tests.
        MapLogger.level = android.util.Log.WARN
        assertEquals(listOf("RNMBXFillExtrusion"), logged)
    }

    @Test fun recyclerBoundsAndChildSearch() {
        val children = listOf(-10 to 5, 0 to 20, 30 to 60, 80 to 120).map { View(app).apply { left = it.first; right = it.second } }
        val callback = object : C0_2 {
            override fun f() = 0
            override fun w() = 100
            override fun d(child: View) = child.left
            override fun z(child: View) = child.right
            override fun getChildAt(index: Int) = children[index]
        }
        val holder = MultiHolder(callback)
        // The callback gives bounds 0 to 100, so the views reaching outside them, at -10 and at
        // 120, are out of bounds.
        assertEquals(listOf(false, true, true, false), children.map { holder.isViewInBounds(it) })
        // The search walks indices from the first argument toward the second and returns the first
        // child that matches. The forward walk skips index 0 and returns index 1; the reverse walk
        // from 3 finds index 2 first; with no flags, nothing matches.
        assertSame(children[1], holder.findChildInRange(0, 4, 24579, 0))
        assertSame(children[2], holder.findChildInRange(3, 0, 24579, 0))
        assertSame(children[2], holder.findChildInRange(0, 4, 0, 0x4004 or 0x0001))
        assertNull(holder.findChildInRange(0, 4, 0, 0))
    }
}
