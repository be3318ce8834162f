/*
 * Exercises ReportManager, whose constructor arguments set the role each instance plays. Roles
 * covered are an Airship HTTP client that retries with a fresh token, a Retrofit builder, and a
 * crash store and manager that persist, send and delete reports. Others are camera config and
 * event builders, an annotation visitor, a dependency provider, a surface linker, a share helper
 * that merges MIME types, a topic queue restore, and in-app message display preparation. The
 * fields first to fifth hold different things per role, so the tests read them by cast.
 */
package app.reporting

import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.appcompat.widget.CompositeHolder
import androidx.camera.core.impl.AutoValue_StreamSpec
import app.capture.flow.*
import app.reporting.PlatformBridge
import app.reporting.ReportManager
import assets.AssetManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeArray
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.urbanairship.AirshipConfigOptions
import components.SharedComponent
import crashreport.CustomAttribute
import displaycontent.CustomContent
import displaycontent.LayoutContent
import errors.UnreachableException
import java.io.File
import kotlinx.coroutines.runBlocking
import messages.InAppMessage
import names.SymbolName
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import requests.*
import schedules.ScheduleInfo
import urls.UrlInfo
import urls.UrlType
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor

@RunWith(RobolectricTestRunner::class)
class ReportManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun airshipRequestsRetryOnceWithAFreshToken() {
        val sent = mutableListOf<okhttp3.Request>()
        // The interceptor records each outgoing request and answers 401 to the first and 200 to
        // every later one, so exactly one retry is made.
        PlatformBridge.client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("")
                .code(if (sent.size == 1) 401 else 200).body("ok".toResponseBody()).build()
        }.build()
        // The counter makes every fetched token distinct, which shows the retry uses a newly
        // fetched token rather than a cached one.
        var fetches = 0
        val http = ReportManager(AirshipConfigOptions("key", "secret"), providers.PlatformProvider { 2 }, { "n" },
            SharedComponent { "token-$it-${++fetches}" }, null)
        // The parser receives the status and body of the final response, giving "200 ok".
        val response = http.executeWithRetry(Request(Uri.parse("https://airship.test/api"), "GET", ChannelTokenAuth("ch")),
            requests.ResponseParser { status, _, body -> "$status $body" })
        assertEquals("200 ok", response.value)
        assertEquals(listOf("Bearer token-ch-1", "Bearer token-ch-2"), sent.map { it.header("Authorization") })
        // The User-Agent carries the app key given in the config options.
        assertEquals("(UrbanAirshipLib-android/18.1.6; key)", sent[0].header("User-Agent"))
        assertEquals("Basic YTpi", http.buildHeaders(BasicAuth("a", "b")).headers["Authorization"])
        // Generated app-token auth adds the app key, nonce and timestamp headers next to
        // Authorization.
        assertEquals(setOf("X-UA-Appkey", "X-UA-Nonce", "X-UA-Timestamp", "Authorization"),
            http.buildHeaders(requests.GeneratedAppToken).headers.keys)
        // An auth type the manager does not handle throws UnreachableException.
        assertThrows(UnreachableException::class.java) { http.buildHeaders(object : shared.RequestAuth {}) }
        // A request with no URL fails with "Missing URL" before any call is sent.
        assertEquals("Missing URL", assertThrows(RequestException::class.java) {
            http.executeRequest(Request(null, "GET"), requests.ResponseParser { _, _, _ -> null }) }.message)
    }

    @Test fun retrofitNeedsABaseUrlEndingInSlash() {
        val builder = ReportManager()
        // Building without a base URL throws, and setBaseUrl rejects a URL that does not end in a
        // slash.
        assertEquals("Base URL required.", assertThrows(IllegalStateException::class.java) { builder.buildRetrofit() }.message)
        assertThrows(IllegalArgumentException::class.java) { builder.setBaseUrl("https://h.test/api") }
        builder.setBaseUrl("https://h.test/api/")
        (builder.fourth as ArrayList<Any?>).add("caller")
        val retrofit = builder.buildRetrofit()
        assertEquals("https://h.test/api/", retrofit.baseUrl.toString())
        assertEquals(listOf("BuiltInConverterFactory", "String", "OptionalConverterFactory"), retrofit.converterFactories.map { it!!.javaClass.simpleName })
        assertEquals(listOf("FutureCallAdapterFactory", "ExecutorCallAdapterFactory"), retrofit.callAdapterFactories.map { it!!.javaClass.simpleName })
    }

    @Test fun crashesArePersistedSentAndDeleted() {
        val root = File(app.filesDir, ".com.google.firebase.crashlytics.files.v1")
        // A plain file sits at the directory path; creating the store must replace it with a
        // directory.
        root.parentFile!!.mkdirs(); root.writeText("not a dir")
        val store = ReportManager(app)
        assertTrue(root.isDirectory && (store.fifth as File).name == "native-reports")
        // Native reports for a session live under second/<session>/native.
        assertEquals(File(store.second as File, "s1/native"), store.getNativeDir("s1"))
        val log = File(app.filesDir, "log").apply { writeText("line") }
        // Keys are inserted as b then a, so the sorted output below shows the sorting rather than
        // insertion order.
        val keys = userdata.KeysMap().apply { setKey("b", "2"); setKey("a", "1") }
        val manager = ReportManager.create(app, capture.IdManager(), store, CompositeHolder(), logs.LogFileManager(logs.FileLogStore(log)),
            userdata.UserMetadata(keys), trimming.StackTraceTrimmer(), object : settings.SettingsProvider {})
        manager.persistCrash(IllegalStateException("x", RuntimeException("cause")), Thread.currentThread(), "s1", "crash", 5L, false)
        // The persisted event file's name starts with "event" and ends with "_", and the file
        // embeds the log file's text.
        val saved = File(store.second as File, "s1").listFiles()!!.single { it.name.startsWith("event") }
        assertTrue(saved.name.endsWith("_") && saved.readText().contains("\"log\":\"line\""))
        val event = serialization.ReportJsonSerializer.reportFromJson(saved.readText()).getJSONObject("app")
        val thrown = event.getJSONObject("execution").getJSONObject("exception")
        assertEquals("java.lang.IllegalStateException x cause", thrown.getString("type") + " " + thrown.getString("reason") + " " + thrown.getJSONObject("causedBy").getString("reason"))
        // Custom attributes are sorted by key, so index 1 holds "b".
        assertEquals("b", event.getJSONArray("customAttributes").getJSONObject(1).getString("key"))
        assertEquals(listOf(CustomAttribute("a", "1"), CustomAttribute("b", "2")), ReportManager.toSortedPairs(keys.getKeys()))
        // A null value makes toSortedPairs throw NullPointerException.
        assertThrows(NullPointerException::class.java) { ReportManager.toSortedPairs(mapOf("a" to null)) }
        // Here keys are passed as the second KeysMap, so they are written as internalKeys rather
        // than custom attributes.
        val internalOnly = ReportManager.create(app, capture.IdManager(), store, CompositeHolder(), logs.LogFileManager(logs.FileLogStore(log)),
            userdata.UserMetadata(userdata.KeysMap(), keys), trimming.StackTraceTrimmer(), object : settings.SettingsProvider {})
        internalOnly.persistCrash(IllegalStateException("y"), Thread.currentThread(), "s2", "crash", 6L, false)
        val internalEvent = File(store.second as File, "s2").listFiles()!!.single { it.name.startsWith("event") }.readText()
        assertEquals("a", serialization.ReportJsonSerializer.reportFromJson(internalEvent).getJSONObject("app").getJSONArray("internalKeys").getJSONObject(0).getString("key"))

        // The report in third is valid JSON, while the one in fourth cannot be parsed.
        val good = File(store.third as File, "r1").apply { writeText("{\"id\":1}") }
        val bad = File(store.fourth as File, "r0").apply { writeText("{") }
        val done = manager.sendReports(Executors.newSingleThreadExecutor())
        // The returned completion flag is polled because sending runs on another executor.
        while (!done.isComplete) Thread.sleep(10)
        // Both files are deleted, the unparsable one too, yet only one report reaches the
        // transport.
        assertFalse(good.exists() || bad.exists())
        assertEquals(1, (manager.third as sender.ReportSender).transport.sent.size)
        // deleteRecursively removes the whole directory tree and returns true.
        assertTrue(ReportManager.deleteRecursively(root) && !root.exists())
    }

    @Test fun buildersVisitorAndProvider() {
        // The error lists every missing required property, here both the resolution and the frame
        // rate range.
        assertEquals("Missing required properties: resolution expectedFrameRateRange", assertThrows(IllegalStateException::class.java) {
            ReportManager(0).apply { second = camera.DynamicRangeSpec(1, 8); fifth = false }.buildCameraConfig() }.message)
        val spec = ReportManager(Size(4, 3), camera.DynamicRangeSpec(1, 8), Range(1, 30), null, true).buildCameraConfig()
        assertEquals(Size(4, 3), spec.resolution)
        assertEquals("Missing required properties: type app device", assertThrows(IllegalStateException::class.java) { ReportManager(0).apply { first = 1L }.buildEvent() }.message)

        val args = CompositeHolder()
        val outer = CompositeHolder()
        val data = descriptors.AnnotationData(names.ClassIdentifier("A"), emptyMap())
        val visitor = ReportManager(args, CompositeHolder(), outer, SymbolName("inner"), arrayListOf(data))
        // Each visit stores the argument under its name in args.second.
        visitor.visit(SymbolName("x"), 1)
        // visitEnd stores the collected annotation data as one nested value under "inner" in
        // outer.second.
        visitor.visitEnd()
        assertEquals(mapOf(SymbolName("x") to 1), args.second)
        assertEquals(mapOf(SymbolName("inner") to constants.NestedAnnotationValue(data)), outer.second)

        val navigator = object : Navigator { override fun navigateTo(s: com.ixsafen.android.sdk.capture.internal.navigation.Screen) {}; override fun exitCurrentScreen() {} }
        val deps = ReportManager(providers.SharedProvider { navigator }, providers.GateProvider { CaptureStepPermissionGate(navigator, RuntimePermissionsManager()) },
            providers.AdapterFactoryProvider { CaptureDocumentHelper() },
            providers.DocumentsStoreProvider { com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore() },
            providers.NfcInteractorProvider { com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor() })
        // Every get builds a new permissions flow helper, so two calls never share one.
        assertNotSame((deps.get() as DocumentCaptureDependencies).permissionsFlowHelper, (deps.get() as DocumentCaptureDependencies).permissionsFlowHelper)
    }

    @Test fun surfaceOutputsLinkOnce() {
        val info = processing.OutConfig(Rect(0, 0, 4, 3), 90, true, 1)
        val edge = processing.SurfaceEdge(AutoValue_StreamSpec(Size(4, 3), null, Range(1, 30), null, false), true)
        val input = processing.SurfaceEdge(AutoValue_StreamSpec(Size(4, 3), null, Range(1, 30), null, false), false)
        val entry = mapOf(processing.OutConfigPair(info, info) to edge).entries.single()
        val linker = ReportManager(0)
        // The first link succeeds; a second link of the same entry throws.
        linker.linkSurfaceOutputs(null, null, input, input, entry)
        assertEquals("Consumer can only be linked once.", assertThrows(IllegalStateException::class.java) {
            linker.linkSurfaceOutputs(null, null, input, input, entry) }.message)
        val surface = Surface(android.graphics.SurfaceTexture(0))
        edge.settableSurface.provide(surface)
        // Idling the main looper runs any work posted to it, so the output exists before its
        // rotation is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The output carries the 90 degrees given in the OutConfig.
        assertEquals(90, edge.output!!.primary.rotationDegrees)
    }

    @Test fun shareTypesMergeAndTopicsRestore() {
        val uris = WritableNativeArray().apply { pushString("data:image/png;base64,AA"); pushNull(); pushString("file:///a.jpg") }
        val share = ReportManager(uris, null, false, ReactApplicationContext(app))
        // Null entries are dropped, so three pushed values leave two URIs.
        assertEquals(2, (share.second as List<*>).size)
        (share.second as List<Uri>).forEach { share.handleDataUri(it) || share.handleContentUri(it) }
        assertEquals("image/*", share.fourth)
        assertTrue(share.handleContentUri(Uri.parse("file:///b.txt")))
        assertEquals("*/*", share.fourth)
        // An https URI is handled by neither method.
        assertFalse(share.handleDataUri(Uri.parse("https://x.test")) || share.handleContentUri(Uri.parse("https://x.test")))
        val plain = ReportManager(WritableNativeArray(), null, false, ReactApplicationContext(app))
        assertTrue(plain.handleDataUri(Uri.parse("data:text/plain,hi")))
        // A text data URI on its own gives exactly "text/plain".
        assertEquals("text/plain", plain.fourth)

        val prefs = app.getSharedPreferences("fcm", 0)
        prefs.edit().putString("topic_operation_queue", "S!a,U!b,").commit()
        // A stored queue ending with a comma restores both entries in order.
        assertEquals(listOf("S!a", "U!b"), (ReportManager.restoreTopicQueue(prefs, ScheduledThreadPoolExecutor(1)).fourth as java.util.ArrayDeque<*>).toList())
        prefs.edit().putString("topic_operation_queue", "S!a").commit()
        // Without the trailing comma nothing is restored.
        assertTrue((ReportManager.restoreTopicQueue(prefs, ScheduledThreadPoolExecutor(1)).fourth as java.util.ArrayDeque<*>).isEmpty())
        assertEquals(emptyList<Any?>(), ReportManager.asList(null))
    }

    /**
     * The test body runs inside runBlocking so that it can call suspending functions.
     */
    @Test fun inAppMessagesGetAnAdapterCoordinatorAndAssets() = runBlocking {
        val image = File(app.filesDir, "img").apply { writeText("png") }
        val factory = providers.AdapterFactoryProvider(app, LinkedHashMap(), monitors.ActivityMonitor(), androidx.room.NetworkMonitor())
        val coordinators = coordinators.DisplayCoordinatorManager(providers.SharedProvider { 0 }, coordinators.DefaultDisplayCoordinator())
        val display = ReportManager(AssetManager(app.cacheDir), coordinators, factory, analytics.AnalyticsFactory(), null)
        val layout = InAppMessage("m", LayoutContent(listOf(UrlInfo(UrlType.IMAGE, image.toURI().toString()), UrlInfo(UrlType.VIDEO, "v"))))
        // An image URL in layout content is fetched into the asset manager, so the adapter's
        // single asset file holds "png".
        val prepared = display.prepareDisplay(layout, ScheduleInfo("s", true)).getOrThrow()
        assertTrue(prepared.adapter is adapters.DisplayAdapter && prepared.coordinator is coordinators.DefaultDisplayCoordinator)
        assertEquals("png", ((prepared.adapter as adapters.DisplayAdapter).assets as assets.Assets).files.values.single().readText())

        val custom = InAppMessage("c", CustomContent())
        // Custom content with no registered adapter fails with a message naming the message.
        assertEquals("No display adapter for message $custom", display.prepareDisplay(custom, ScheduleInfo("s", false)).exceptionOrNull()!!.message)
        factory.customAdapters[adapters.CustomAdapterType.CUSTOM] = { _: Any?, _: Any?, _: Any? -> "mine" }
        // After a CUSTOM adapter is registered, preparing the same message returns what that
        // adapter built.
        assertEquals("mine", display.prepareDisplay(custom, ScheduleInfo("s", false)).getOrThrow().adapter)
    }
}
