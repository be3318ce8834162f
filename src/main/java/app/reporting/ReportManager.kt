/*
 * A five-slot holder serves several unrelated roles. Each constructor or factory fills the slots
 * with the objects one role needs, and that role's methods cast the slots back, so a method only
 * works on an instance built for its role and fails with a cast error otherwise. The roles are
 * crash-report storage, capture and upload; request header signing and sending with one token
 * retry; a Retrofit builder; stream-spec and session-event builders that report missing
 * properties; an annotation-argument visitor; MIME-type merging over shared URIs; in-app message
 * display preparation; and restoring a topic operation queue from preferences. Builder-style uses
 * start from the empty constructor and set slots directly, as persistCrash and enrichEvent do
 * before calling buildEvent.
 */
package app.reporting

import adapters.BannerDisplayDelegate
import adapters.CustomAdapterType
import adapters.DisplayAdapter
import adapters.DisplayDelegate
import analytics.AnalyticsFactory
import analytics.InAppActionRunner
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Range
import android.util.Size
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.CompositeHolder
import androidx.camera.core.impl.AutoValue_StreamSpec
import androidx.camera.core.impl.BoundCamera
import androidx.room.NetworkMonitor
import app.capture.flow.CaptureDocumentHelper
import app.capture.flow.CaptureStepPermissionGate
import app.capture.flow.DocumentCaptureDependencies
import assets.AssetManager
import assets.Assets
import camera.CameraInputInfo
import camera.DynamicRangeSpec
import camera.ImplementationOptions
import capture.IdManager
import capture.ReportDataCapture
import capture.ReportSendContinuation
import capture.SessionReport
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.ixsafen.android.sdk.capture.detector.face.ScheduleCallback
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UALog
import components.SharedComponent
import constants.ClassLiteralInfo
import constants.NestedAnnotationValue
import contacts.ContactTokenProvider
import coordinators.DefaultDisplayCoordinator
import coordinators.DisplayCoordinator
import coordinators.DisplayCoordinatorManager
import crashreport.CustomAttribute
import crashreport.EventApplication
import crashreport.EventDevice
import crashreport.EventExecution
import crashreport.EventLog
import crashreport.ExecutionException
import crashreport.ExecutionSignal
import crashreport.ReportList
import crashreport.SessionEvent
import datatransport.CctDestination
import datatransport.Encoding
import datatransport.Priority
import datatransport.RuntimeHolder
import datatransport.TransportEvent
import dates.DateUtils
import descriptors.AnnotationData
import displaycontent.BannerContent
import displaycontent.CustomContent
import displaycontent.DisplayContentType
import displaycontent.FullscreenContent
import displaycontent.HtmlContent
import displaycontent.LayoutContent
import displaycontent.ModalContent
import errors.UnreachableException
import files.PathResolver
import futures.FutureUtils
import html.HtmlDisplayDelegate
import http.UrlBuilder
import inject.InstanceProvider
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Pattern
import javaresolve.ResolverComponents
import javaresolve.TypeParameterLookup
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import layout.LayoutDisplayDelegate
import logs.FileLogStore
import logs.LogFileManager
import messages.DisplayBehavior
import messages.InAppMessage
import messages.PreparedDisplay
import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor
import monitors.ActivityMonitor
import names.ClassIdentifier
import names.SymbolName
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import processing.OutConfigPair
import processing.SurfaceEdge
import processing.SurfaceOutputFunction
import providers.AdapterFactoryProvider
import providers.DocumentsStoreProvider
import providers.EdgeCallback
import providers.GateProvider
import providers.NfcInteractorProvider
import providers.PlatformProvider
import providers.SharedProvider
import requests.AuthHeaders
import requests.BasicAuth
import requests.ChannelTokenAuth
import requests.ContactTokenAuth
import requests.GeneratedAppToken
import requests.GeneratedChannelToken
import requests.Request
import requests.RequestException
import requests.RequestResult
import requests.Response
import requests.ResponseParser
import retrofit2.Retrofit
import retrofitsupport.AdapterFactory
import retrofitsupport.BuiltInConverterFactory
import retrofitsupport.CallbackPlatform
import retrofitsupport.ExecutorCallAdapterFactory
import retrofitsupport.FutureCallAdapterFactory
import retrofitsupport.OptionalConverterFactory
import schedules.ScheduleInfo
import sender.ReportSender
import serialization.ReportJsonSerializer
import settings.SettingsProvider
import shared.MessageUrls
import shared.RequestAuth
import shared.TaskCombiner
import sorting.AttributeComparator
import support.Checks
import support.ExecutorUtils
import support.Threads
import tasks.Task
import tasks.TaskSource
import trimming.StackTraceTrimmer
import trimming.TrimmedThrowable
import typeresolve.LazyTypeResolver
import urls.UrlInfo
import urls.UrlType
import userdata.KeysMap
import userdata.UserMetadata

/**
 * Shared holder whose five fields are used differently by the builders and helpers below.
 */
class ReportManager : ArgumentVisitor, InstanceProvider<Any> {
    /**
     * The crash wiring from create keeps the log file manager here. In its other roles this slot
     * holds the Retrofit builder's converter factories, the channel token source for request
     * signing, the optional implementation options of the stream spec, the event's device, and the
     * merged MIME type for shared URIs, which starts out null.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Holds the user metadata in the crash wiring. In other roles it holds the Retrofit builder's
     * call adapter factories, the contact token provider for requests, the optional event log, the
     * zsl flag of the stream spec, the path-resolution flag for content URIs, and the list whose
     * single annotation visitEnd stores.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Holds the report data capture, the callback platform for Retrofit, the config options for
     * requests, the React context for URI sharing, the composite holder that the visit methods
     * forward to, the asset manager for image caching, the event timestamp or the stream-spec
     * resolution, depending on the role.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the report persistence in the crash wiring, and after the Context constructor the
     * open-sessions directory that getFile and getNativeDir use. The URI list, the optional HTTP
     * client, the platform provider and the display coordinator manager also live here in their
     * roles.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the report sender, the reports directory, the base URL that setBaseUrl checks, the
     * nonce supplier used in signing, the adapter factory provider for display preparation, or the
     * topic queue separator.
     */
    @JvmField
    var third: Any? = null

    /**
     * Places each argument in the slot of the same name. create passes data capture, persistence,
     * sender, log file manager and user metadata in that order, which sendReports and persistCrash
     * read back.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Parses the given strings into URIs kept in the second field
    constructor(uris: ReadableArray, third: ArrayList<*>?, fifth: Boolean?, reactContext: ReactApplicationContext?) {
        this.second = ArrayList<Uri>()
        for (index in 0 until uris.size()) {
            val value = uris.getString(index)
            // Null entries in the array are skipped, so the list can be shorter than the array:
            // three strings with one null give two URIs.
            if (value != null) {
                val uri = Uri.parse(value)
                (this.second as ArrayList<Uri>).add(uri)
            }
        }
        this.third = third
        this.fifth = fifth
        // The React context goes to the first slot and the path-resolution flag to the fifth;
        // handleContentUri reads both when the URI text yields no known type. The fourth slot
        // stays null until a MIME type is merged.
        this.first = reactContext
    }

    /**
     * Sets up the Retrofit builder role. The fourth slot collects converter factories and the
     * fifth collects call adapter factories, both empty at first. The second slot (client) and the
     * third (base URL) stay null until set, and buildRetrofit fails without a base URL.
     */
    constructor() {
        val platform = CallbackPlatform.CURRENT
        this.fourth = ArrayList<Any?>()
        this.fifth = ArrayList<Any?>()
        this.first = platform
    }

    /**
     * Builds the report directory tree under the app's files directory. Each folder goes through
     * ensureDirectory before it is stored, so a folder that cannot be created throws here instead
     * of at the first write.
     */
    constructor(context: Context) {
        val filesDir = File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v1")
        ensureDirectory(filesDir)
        this.first = filesDir

        // Per-session working folders go here; getFile and getNativeDir create subfolders named by
        // session ID beneath it.
        val openSessionsDir = File(filesDir, "open-sessions")
        ensureDirectory(openSessionsDir)
        this.second = openSessionsDir

        val reportsDir = File(filesDir, "reports")
        ensureDirectory(reportsDir)
        this.third = reportsDir

        val priorityReportsDir = File(filesDir, "priority-reports")
        ensureDirectory(priorityReportsDir)
        this.fourth = priorityReportsDir

        val nativeReportsDir = File(filesDir, "native-reports")
        ensureDirectory(nativeReportsDir)
        this.fifth = nativeReportsDir
    }

    /**
     * The third and fourth slots both hold the same lazy value, and the fifth gets a resolver
     * built with this instance and the type-parameter lookup.
     */
    constructor(components: ResolverComponents, typeParameterResolver: TypeParameterLookup, lazyValue: Lazy<*>) {
        this.first = components
        this.second = typeParameterResolver
        this.third = lazyValue
        this.fourth = lazyValue
        this.fifth = LazyTypeResolver(this, typeParameterResolver)
    }

    // Empty instance; the caller fills in the fields
    constructor(marker: Int)

    /**
     * Turns a request auth into headers. Basic auth needs no config, while every other kind reads
     * the config options from the first slot, so Basic is the only kind that works without them.
     */
    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun buildHeaders(requestAuth: RequestAuth): AuthHeaders {
        val authHeader: AuthHeaders
        if (requestAuth is BasicAuth) {
            // Credentials are the user and password joined by a colon, encoded as UTF-8, then
            // Base64-encoded without line breaks.
            val bytes = (requestAuth.user + ":" + requestAuth.password).toByteArray(Charsets.UTF_8)
            val credentials = "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP)
            authHeader = AuthHeaders(mapOf(Pair("Authorization", credentials)))
        } else {
            val config = first as AirshipConfigOptions
            if (requestAuth is ChannelTokenAuth) {
                val channelId = requestAuth.channelId
                // requireNotNull throws IllegalArgumentException when no channel token source was
                // supplied.
                val tokenProvider = requireNotNull(fourth as SharedComponent?)
                // runBlocking blocks the calling thread until the suspend fetch finishes.
                // getOrThrow rethrows a failed fetch, and executeRequest wraps that in a
                // RequestException.
                val validToken = runBlocking(EmptyCoroutineContext) { tokenProvider.fetchToken(channelId) }.getOrThrow()
                val tokenWithBearerPrefix = "Bearer " + validToken
                val airshipHeaders = mapOf(
                    Pair("Authorization", tokenWithBearerPrefix),
                    Pair("X-UA-Appkey", config.appKey)
                )
                // The token is kept alongside the headers so that executeRequest can expire
                // exactly this token after a 401.
                authHeader = AuthHeaders(airshipHeaders, validToken)
            } else if (requestAuth is ContactTokenAuth) {
                val contactId = requestAuth.contactId
                // Same flow as the channel case, but the token comes from the contact token
                // provider in the fifth slot.
                val tokenProvider = requireNotNull(fifth as ContactTokenProvider?)
                val validToken = runBlocking(EmptyCoroutineContext) { tokenProvider.fetchToken(contactId) }.getOrThrow()
                val tokenWithBearerPrefix = "Bearer " + validToken
                val airshipHeaders = mapOf(
                    Pair("Authorization", tokenWithBearerPrefix),
                    Pair("X-UA-Appkey", config.appKey)
                )
                authHeader = AuthHeaders(airshipHeaders, validToken)
            } else {
                // The third slot supplies a fresh nonce for each signed request.
                val nonceSupplier = third as () -> Any?
                if (requestAuth is GeneratedAppToken) {
                    val requestTime = System.currentTimeMillis()
                    val nonce = nonceSupplier.invoke() as String
                    val timestamp = DateUtils.createIso8601TimeStamp(requestTime)
                    val appKey = config.appKey
                    // The signed token covers app key, nonce and timestamp in that order, keyed
                    // with the app secret. The same three values also go out as separate headers.
                    val token = AuthUtils.generateSignedToken(config.appSecret, listOf(appKey, nonce, timestamp))
                    authHeader = AuthHeaders(
                        mapOf(
                            Pair("X-UA-Appkey", appKey),
                            Pair("X-UA-Nonce", nonce),
                            Pair("X-UA-Timestamp", timestamp),
                            Pair("Authorization", "Bearer " + token)
                        )
                    )
                } else {
                    // Any auth kind other than the five handled in this method ends in
                    // UnreachableException.
                    if (requestAuth !is GeneratedChannelToken) {
                        throw UnreachableException(false)
                    }
                    val requestTime = System.currentTimeMillis()
                    val nonce = nonceSupplier.invoke() as String
                    val timestamp = DateUtils.createIso8601TimeStamp(requestTime)
                    val claimedChannelId = requestAuth.channelId
                    val appKey = config.appKey
                    // For channel tokens the channel ID sits between the app key and the nonce in
                    // the signed list, and it is also sent as X-UA-Channel-ID.
                    val token = AuthUtils.generateSignedToken(
                        config.appSecret,
                        listOf(appKey, claimedChannelId, nonce, timestamp)
                    )
                    authHeader = AuthHeaders(
                        mapOf(
                            Pair("X-UA-Appkey", appKey),
                            Pair("X-UA-Nonce", nonce),
                            Pair("X-UA-Channel-ID", requestAuth.channelId),
                            Pair("X-UA-Timestamp", timestamp),
                            Pair("Authorization", "Bearer " + token)
                        )
                    )
                }
            }
        }
        return authHeader
    }

    /**
     * Reads the finalized reports from the persistence in the second slot and schedules each one
     * with the sender in the third slot. It returns one task that combines every send task.
     */
    fun sendReports(executor: ExecutorService): Task<*> {
        val reportFiles = (second as ReportPersistence).loadFinalizedReports()
        val openSessionsList = ArrayList<SessionReport>()
        for (reportFile in reportFiles as ArrayList<File>) {
            // A file whose reading throws IOException is deleted and left out of the batch, so it
            // is not attempted again on a later send.
            try {
                val json = ReportPersistence.readTextFile(reportFile)
                val report = ReportJsonSerializer.reportFromJson(json)
                openSessionsList.add(SessionReport(report, reportFile.getName(), reportFile))
            } catch (e: IOException) {
                Log.w("FirebaseCrashlytics", "Could not load report file " + reportFile + "; deleting", e)
                reportFile.delete()
            }
        }

        val sendTasks = ArrayList<Any?>()
        for (openSessionsItem in openSessionsList) {
            val reportSender = third as ReportSender
            val report = openSessionsItem.report
            // The task source and the report go to the schedule callback, and the task from this
            // source is what the continuation below chains on.
            val taskSource = TaskSource()
            val event = TransportEvent(report, Priority.HIGHEST, null)
            val callback = ScheduleCallback(taskSource, openSessionsItem, 10)
            reportSender.transport.schedule(event, callback)
            val continuation = ReportSendContinuation(this, 0)
            // Each continuation runs on the given executor, and the list holds one task per loaded
            // report.
            sendTasks.add(taskSource.task.continueWith(executor, continuation))
        }
        return TaskCombiner.whenAll(sendTasks)
    }

    /**
     * Parses the base URL and keeps it in the third slot for buildRetrofit. The last path segment
     * must be empty, meaning the URL ends in a slash: the path /api/ gives the segments api and an
     * empty one and passes, while /api ends in the segment api and is rejected.
     */
    fun setBaseUrl(baseUrl: String) {
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = UrlBuilder()
        urlBuilder.parse(null, baseUrl)
        val newURL = urlBuilder.build()

        val segments = newURL.pathSegments
        if ("" != segments[segments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: " + newURL)
        }

        this.third = newURL
    }

    /**
     * Ends the nested array visit on the second slot, then stores the collected annotation as a
     * nested value. It goes into the map of the holder in the third slot, under the name held in
     * the fourth slot. single() throws unless exactly one annotation was collected.
     */
    override fun visitEnd() {
        (second as CompositeHolder).visitEnd()
        val value = NestedAnnotationValue((fifth as ArrayList<*>).single() as AnnotationData)
        val name = fourth as SymbolName
        ((third as CompositeHolder).second as HashMap<Any?, Any?>).put(name, value)
    }

    /**
     * Builds the stream spec only when resolution, dynamic range, frame-rate range and the zsl
     * flag are all set; the implementation options in the fourth slot may stay null. Missing names
     * are gathered into one message: with resolution and frame-rate range unset, it reads Missing
     * required properties: resolution expectedFrameRateRange.
     */
    fun buildCameraConfig(): AutoValue_StreamSpec {
        var str = if (this.first == null) " resolution" else ""
        if (this.second == null) {
            str = str + " dynamicRange"
        }
        if (this.third == null) {
            str = str + " expectedFrameRateRange"
        }
        if (this.fifth == null) {
            str = str + " zslDisabled"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return AutoValue_StreamSpec(
            this.first as Size,
            this.second as DynamicRangeSpec,
            this.third as Range<Int>,
            this.fourth as ImplementationOptions?,
            this.fifth as Boolean
        )
    }

    /**
     * Same pattern for session events: timestamp, type, app and device are required, and the log
     * in the fifth slot is optional. persistCrash and enrichEvent fill the slots on an empty
     * instance and call this last.
     */
    fun buildEvent(): SessionEvent {
        var str = if (this.first == null) " timestamp" else ""
        if (this.second == null) {
            str = str + " type"
        }
        if (this.third == null) {
            str = str + " app"
        }
        if (this.fourth == null) {
            str = str + " device"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return SessionEvent(
            this.first as Long,
            this.second as String,
            this.third as EventApplication,
            this.fourth as EventDevice,
            this.fifth as EventLog?
        )
    }

    /**
     * Like visit, visitClassLiteral, visitAnnotation and visitEnum, this forwards to the composite
     * holder in the first slot; only visitEnd uses the other slots.
     */
    override fun visitArray(name: SymbolName): ArrayArgumentVisitor? {
        return (this.first as CompositeHolder).visitArray(name)
    }

    /**
     * Assembles the Retrofit instance from the builder slots. A missing base URL is the only
     * checked failure, and a missing client is replaced with a new default one.
     */
    fun buildRetrofit(): Retrofit {
        if (this.third as HttpUrl? == null) {
            throw IllegalStateException("Base URL required.")
        }
        val okHttpClient = this.second as OkHttpClient?
        val okHttpClient2 = okHttpClient ?: OkHttpClient()
        val callbackExecutor = (this.first as CallbackPlatform).defaultCallbackExecutor()
        // Call adapters keep this order: the ones from the fifth slot first, then the future
        // adapter, then the executor adapter that uses the platform's callback executor. Copying
        // into a new list leaves the builder's own list unchanged.
        val callAdapterFactories = ArrayList<Any?>(this.fifth as ArrayList<*>)
        val executorFactory = ExecutorCallAdapterFactory(callbackExecutor)
        callAdapterFactories.addAll(Arrays.asList<AdapterFactory>(FutureCallAdapterFactory.INSTANCE, executorFactory))
        val converterFactories = this.fourth as ArrayList<*>

        // The capacity is the supplied converters plus the two added around them. The built-in
        // converter goes first, so Retrofit asks it before any supplied converter, and the
        // optional converter goes last.
        val allConverters = ArrayList<Any?>(converterFactories.size + 2)
        val builtInConverters = BuiltInConverterFactory()
        builtInConverters.checkForKotlinUnit = true
        allConverters.add(builtInConverters)
        allConverters.addAll(converterFactories)
        allConverters.addAll(Collections.singletonList(OptionalConverterFactory.INSTANCE))

        // Both lists are wrapped unmodifiable, so they cannot be changed through the Retrofit
        // instance.
        return Retrofit(
            okHttpClient2,
            this.third as HttpUrl,
            Collections.unmodifiableList(allConverters),
            Collections.unmodifiableList(callAdapterFactories),
            callbackExecutor
        )
    }

    /**
     * Resolves the five providers in slot order and bundles the results into the capture
     * dependencies. Every call asks each provider again.
     */
    override fun get(): Any {
        val navigator = (first as SharedProvider).get() as Navigator
        val permissionGate = (second as GateProvider).get() as CaptureStepPermissionGate
        val flow = (third as AdapterFactoryProvider).get() as CaptureDocumentHelper
        val documentsStore = (fourth as DocumentsStoreProvider).get() as WorkflowSupportedDocumentsStore
        val nfcInteractor = (fifth as NfcInteractorProvider).get() as NfcInteractor

        return DocumentCaptureDependencies(
            navigator,
            permissionGate,
            flow,
            documentsStore,
            nfcInteractor
        )
    }

    override fun visit(name: SymbolName, value: Any?) {
        (this.first as CompositeHolder).visit(name, value)
    }

    override fun visitClassLiteral(name: SymbolName, value: ClassLiteralInfo) {
        (this.first as CompositeHolder).visitClassLiteral(name, value)
    }

    override fun visitAnnotation(classId: ClassIdentifier, name: SymbolName): ArgumentVisitor? {
        return (this.first as CompositeHolder).visitAnnotation(classId, name)
    }

    // Links an output edge to both camera inputs once its surface is ready
    fun linkSurfaceOutputs(
        primaryCamera: BoundCamera?,
        secondaryCamera: BoundCamera?,
        primaryInput: SurfaceEdge,
        secondaryInput: SurfaceEdge,
        entry: Map.Entry<*, *>
    ) {
        // The entry maps an output config pair to its output edge. The pair gives the crop,
        // rotation and mirroring for each of the two inputs.
        val edge = entry.value as SurfaceEdge
        val primaryResolution = primaryInput.streamSpec.resolution
        val primaryConfig = (entry.key as OutConfigPair).primary
        // A camera is passed for the transform only when that input edge carries a camera
        // transform; otherwise the info gets null.
        val primaryTransformCamera = if (primaryInput.hasCameraTransform) primaryCamera else null
        val primaryInfo = CameraInputInfo(
            primaryResolution,
            primaryConfig.cropRect,
            primaryTransformCamera,
            primaryConfig.rotationDegrees,
            primaryConfig.mirroring
        )
        val secondaryResolution = secondaryInput.streamSpec.resolution
        val secondaryConfig = (entry.key as OutConfigPair).secondary
        val secondaryTransformCamera = if (secondaryInput.hasCameraTransform) secondaryCamera else null
        val secondaryInfo = CameraInputInfo(
            secondaryResolution,
            secondaryConfig.cropRect,
            secondaryTransformCamera,
            secondaryConfig.rotationDegrees,
            secondaryConfig.mirroring
        )
        // The output format is taken from the primary config only.
        val format = (entry.key as OutConfigPair).primary.format
        // These checks need the main thread, an open edge and an edge not yet linked. The flag is
        // set before the asynchronous work starts, so a second call throws at once instead of
        // linking twice.
        Threads.checkMainThread()
        edge.checkNotClosed()
        Checks.checkState("Consumer can only be linked once.", !edge.consumerLinked)
        edge.consumerLinked = true
        val surface = edge.settableSurface
        // When the edge's surface future resolves, the output function builds the output on the
        // main thread, and the edge callback receives the result or the failure on that thread
        // too.
        FutureUtils.addCallback(
            FutureUtils.transformAsync(
                surface.getSurface(),
                SurfaceOutputFunction(edge, surface, format, primaryInfo, secondaryInfo),
                ExecutorUtils.mainThreadExecutor()
            ),
            EdgeCallback(this, edge, false, 13),
            ExecutorUtils.mainThreadExecutor()
        )
    }

    override fun visitEnum(name: SymbolName, enumClassId: ClassIdentifier, enumEntryName: SymbolName) {
        (this.first as CompositeHolder).visitEnum(name, enumClassId, enumEntryName)
    }

    /**
     * Sends one request with default headers, request headers and auth headers merged in that
     * order, so a later source replaces an earlier value with the same name. The result is flagged
     * for retry only when the server answered 401 and the auth headers carried a token, which is
     * then expired.
     */
    @Throws(RequestException::class)
    fun executeRequest(airshipRequest: Request, parser: ResponseParser): RequestResult {
        // Checked before anything else, so a request without a URL never fetches or signs a token.
        if (airshipRequest.url == null) {
            throw RequestException("Missing URL")
        }
        val headers = LinkedHashMap<String, String>()
        val config = first as AirshipConfigOptions
        val appKey = config.appKey
        // The user agent names the platform reported by the provider in the second slot, followed
        // by the app key.
        val userAgentString = StringBuilder("(UrbanAirshipLib-")
            .append(PlatformUtils.asString(((second as PlatformProvider).getPlatform() as Number).toInt()))
            .append("/18.1.6; ")
            .append(config.appKey)
            .append(')')
            .toString()
        headers.putAll(mapOf(Pair("X-UA-App-Key", appKey), Pair("User-Agent", userAgentString)))
        headers.putAll(airshipRequest.headers)
        val airshipRequestAuth = airshipRequest.auth
        try {
            // Building the auth headers inside the try means that token fetch and signing failures
            // also come out as RequestException.
            val authHeaders = if (airshipRequestAuth != null) buildHeaders(airshipRequestAuth) else null
            if (authHeaders != null) {
                headers.putAll(authHeaders.headers)
            }
            val result = PlatformBridge.sendHttpRequest(
                airshipRequest.url,
                airshipRequest.method,
                headers,
                airshipRequest.body,
                airshipRequest.followRedirects,
                parser
            )
            if (result.status == 401 && authHeaders != null) {
                val expiredToken = authHeaders.authToken
                if (expiredToken != null) {
                    // The token was rejected: expire it so the retry fetches a new one
                    if (airshipRequestAuth is ChannelTokenAuth) {
                        // The token source matches the auth kind: channel tokens go back to the
                        // fourth slot and contact tokens to the fifth. If that slot is empty, the
                        // expiry is skipped but the result is still flagged for retry.
                        runBlocking { (fourth as SharedComponent?)?.expireToken(expiredToken) }
                    } else if (airshipRequestAuth is ContactTokenAuth) {
                        runBlocking { (fifth as ContactTokenProvider?)?.expireToken(expiredToken) }
                    }
                    return RequestResult(true, result)
                }
            }
            return RequestResult(false, result)
        } catch (e: Exception) {
            // Any exception, from the HTTP call or from parsing, is wrapped with the request in
            // the message.
            throw RequestException("Request failed: " + airshipRequest, e)
        }
    }

    /**
     * At most two attempts are made. The retry flag of the second result is ignored, and its
     * response is returned as it is.
     */
    @Throws(RequestException::class)
    fun executeWithRetry(airshipRequest: Request, parser: ResponseParser): Response {
        val result = executeRequest(airshipRequest, parser)

        return if (result.shouldRetry) {
            // Retry once if the authorization needed to be invalidated
            executeRequest(airshipRequest, parser).response
        } else {
            result.response
        }
    }

    /**
     * Returns the native folder under the session's folder in the open-sessions directory and
     * creates both. The mkdirs results are not checked, so a folder that could not be created only
     * shows up when it is used.
     */
    fun getNativeDir(sessionId: String): File {
        val file = File(this.second as File, sessionId)
        file.mkdirs()
        val nativeDir = File(file, "native")
        nativeDir.mkdirs()
        return nativeDir
    }

    /**
     * Creates the session folder but not the file itself; the caller decides whether to write it.
     */
    fun getFile(sessionId: String, fileName: String): File {
        val file = File(this.second as File, sessionId)
        file.mkdirs()
        return File(file, fileName)
    }

    // Merges the MIME type of a data URI into the common type kept in the fourth field
    fun handleDataUri(uri: Uri): Boolean {
        // Returns false for any other scheme and leaves the fourth slot unchanged.
        if (uri.scheme != null && uri.scheme == "data") {
            // The MIME type is the text between "data:" and the first ";", or the first "," when
            // the URI carries no parameters.
            val substring = uri.schemeSpecificPart.substringBefore(",").substringBefore(";")
            val current = this.fourth as String?
            if (current == null) {
                this.fourth = substring
            } else if (!current.equals(substring, ignoreCase = true) &&
                (this.fourth as String).split("/")[0].equals(substring.split("/")[0], ignoreCase = true)
            ) {
                this.fourth = (this.fourth as String).split("/")[0] + "/*"
            } else if (!(this.fourth as String).equals(substring, ignoreCase = true)) {
                this.fourth = "*/*"
            }
            return true
        }
        return false
    }

    // Merges the MIME type of a content or file URI into the common type kept in the fourth field
    fun handleContentUri(uri: Uri): Boolean {
        // Content and file URIs are handled here. The extension is first read from the URI text
        // and mapped through the platform MIME table.
        if (uri.scheme != null && uri.scheme == "content" || "file" == uri.scheme) {
            val fileType = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            var mimeType: String? = if (fileType != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType)
            } else {
                null
            }
            if (mimeType == null) {
                val pathExtension = MimeTypeMap.getFileExtensionFromUrl(
                    PathResolver.getPath(first as ReactApplicationContext, uri, fifth as Boolean?)
                )
                mimeType = if (pathExtension != null) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(pathExtension)
                } else {
                    null
                }
            }
            if (mimeType == null) {
                mimeType = "*/*"
            }
            val current = this.fourth as String?
            if (current == null) {
                this.fourth = mimeType
            } else if (!current.equals(mimeType, ignoreCase = true) &&
                (this.fourth as String).split("/")[0].equals(mimeType.split("/")[0], ignoreCase = true)
            ) {
                this.fourth = (this.fourth as String).split("/")[0] + "/*"
            } else if (!(this.fourth as String).equals(mimeType, ignoreCase = true)) {
                this.fourth = "*/*"
            }
            return true
        }
        return false
    }

    /**
     * Builds a session event for the throwable and persists it under the session ID; only the
     * event type crash is stored as high priority. The slots must be set up as create does: data
     * capture first, persistence second, log file manager fourth, user metadata fifth.
     */
    fun persistCrash(
        event: Throwable,
        thread: Thread,
        sessionId: String,
        eventType: String,
        timestamp: Long,
        includeAllThreads: Boolean
    ) {
        val isHighPriority = eventType == "crash"
        val dataCapture = first as ReportDataCapture
        val context = dataCapture.context
        val orientation = context.getResources().getConfiguration().orientation
        val message = event.getLocalizedMessage()
        val name = event.javaClass.getName()
        val stackTrace = event.getStackTrace()
        val trimmer = dataCapture.stackTraceTrimmer
        // The trimmer shortens the stack before it is used for the crashing thread and the
        // exception frames, and the cause is trimmed with the same trimmer through
        // TrimmedThrowable.
        val frames = trimmer.trim(stackTrace)
        val cause = event.cause
        val trimmedCause = if (cause != null) TrimmedThrowable(cause, trimmer) else null
        // A separate empty instance acts as the event builder, so the slots of this instance are
        // not touched.
        val eventBuilder = ReportManager(0)
        eventBuilder.second = eventType
        eventBuilder.first = timestamp
        val appData = dataCapture.appData
        val runningAppProcesses = (context.getSystemService("activity") as ActivityManager).getRunningAppProcesses()
        var runningAppProcessInfo: ActivityManager.RunningAppProcessInfo? = null
        if (runningAppProcesses != null) {
            // The app's own process is found by matching the process name stored in the app data,
            // and the first match wins.
            for (info in runningAppProcesses) {
                if (info.processName.equals(appData.fourth as String?)) {
                    runningAppProcessInfo = info
                    break
                }
            }
        }
        // 100 is the platform's foreground importance, so any other importance marks the app as in
        // the background. The value stays null when the process was not found or the process list
        // was null.
        val background: Boolean? = if (runningAppProcessInfo != null) runningAppProcessInfo.importance != 100 else null
        val threads = ArrayList<Any?>()
        // The crashing thread is always first in the list. Other threads are added only when
        // includeAllThreads is set, each with its own trimmed stack.
        threads.add(ReportDataCapture.populateThreadData(thread, frames, 4))
        if (includeAllThreads) {
            for (entry in Thread.getAllStackTraces().entries) {
                val otherThread = entry.key
                if (!otherThread.equals(thread)) {
                    threads.add(ReportDataCapture.populateThreadData(otherThread, trimmer.trim(entry.value), 0))
                }
            }
        }
        val threadList = ReportList(threads)
        val framesList = ReportDataCapture.populateFramesList(frames, 4)
        val exceptionFrames = ReportList(framesList)
        val causedBy = if (trimmedCause != null) ReportDataCapture.populateExceptionData(trimmedCause, 1) else null
        val exception = ExecutionException(name, message, exceptionFrames, causedBy, 0)
        // Every event built by this method records a zero signal.
        val signal = ExecutionSignal(0L, "0", "0")
        val binaries = dataCapture.populateBinaryImagesList()
        val execution = EventExecution(threadList, exception, null, signal, binaries)
        eventBuilder.third = EventApplication(execution, null, null, background, orientation)
        eventBuilder.fourth = dataCapture.populateEventDeviceData(orientation)
        // The event is built, then enriched with the current log and the sorted keys, before
        // persistence writes it.
        val finalEvent = enrichEvent(eventBuilder.buildEvent(), fourth as LogFileManager, fifth as UserMetadata)
        (second as ReportPersistence).persistEvent(finalEvent, sessionId, isHighPriority)
    }

    /**
     * Prepares a message for display. It caches the assets, chooses a coordinator, creates
     * analytics and an action runner, then uses either a custom adapter or a built-in delegate.
     * Asset and adapter failures come back as failed Results.
     */
    suspend fun prepareDisplay(message: InAppMessage, schedule: ScheduleInfo): Result<PreparedDisplay> {
        // Images are skipped when the schedule needs no asset check, or when its asset policy asks
        // to skip prefetch. A check with no policy still caches images.
        val skipImages = if (schedule.requiresAssetCheck) {
            val policy = schedule.assetPolicy
            policy != null && policy.skipPrefetch
        } else {
            true
        }
        val assetsResult = fetchImageUrls(message, schedule.identifier, skipImages)
        val assetsError = assetsResult.exceptionOrNull()
        if (assetsError != null) {
            return Result.failure(assetsError)
        }
        val assets = assetsResult.getOrThrow()

        // Embedded content and immediate messages use the immediate coordinator
        val coordinatorManager = second as DisplayCoordinatorManager
        val embedded = message.displayContent.isEmbedded()
        // Embedded content always gets the immediate coordinator. Other content gets it only with
        // the immediate display behavior, and gets the default coordinator otherwise.
        var coordinator: DisplayCoordinator = coordinatorManager.immediateCoordinator as SharedProvider
        if (!embedded) {
            if (message.displayBehavior != DisplayBehavior.IMMEDIATE) {
                coordinator = coordinatorManager.defaultCoordinator as DefaultDisplayCoordinator
            }
        }
        val analytics = (fourth as AnalyticsFactory).create(message, schedule)
        // The action runner is told whether the content is a layout.
        val isLayout = message.displayContent.contentType() == DisplayContentType.LAYOUT
        val actionRunner = InAppActionRunner(analytics, isLayout)

        val adapterFactory = third as AdapterFactoryProvider
        val context = adapterFactory.context as Context
        val content = message.displayContent
        val customType: CustomAdapterType?
        if (content is BannerContent) {
            customType = CustomAdapterType.BANNER
        } else if (content is FullscreenContent) {
            customType = CustomAdapterType.FULLSCREEN
        } else if (content is HtmlContent) {
            customType = CustomAdapterType.HTML
        } else if (content is ModalContent) {
            customType = CustomAdapterType.MODAL
        } else if (content is CustomContent) {
            customType = CustomAdapterType.CUSTOM
        } else {
            if (content !is LayoutContent) {
                throw UnreachableException(false)
            }
            customType = null
        }
        // Layout content has no custom type, so it goes straight to the built-in delegates.
        if (customType != null) {
            val customAdapters = adapterFactory.customAdapters as LinkedHashMap<Any?, Any?>
            // Only the map lookup runs under the map's lock; the factory is invoked after the lock
            // is released.
            val factory: ((Any?, Any?, Any?) -> Any?)?
            synchronized(customAdapters) {
                factory = customAdapters.get(customType) as ((Any?, Any?, Any?) -> Any?)?
            }
            // A custom adapter that the factory supplies is displayed instead of the built-in one.
            val customAdapter = factory?.invoke(context, message, assets)
            if (customAdapter != null) {
                return Result.success(PreparedDisplay(message, customAdapter, coordinator, analytics, actionRunner))
            }
        }

        val displayContent = message.displayContent
        val activityMonitor = adapterFactory.activityMonitor as ActivityMonitor
        // Banner, HTML and layout content get their own delegate types, while fullscreen and modal
        // content both use the shared component with different trailing arguments.
        val delegate: DisplayDelegate?
        if (displayContent is BannerContent) {
            delegate = BannerDisplayDelegate(message.displayContent as BannerContent, assets, activityMonitor, actionRunner)
        } else if (displayContent is FullscreenContent) {
            delegate = SharedComponent(displayContent, assets, activityMonitor, actionRunner, 16)
        } else if (displayContent is HtmlContent) {
            val htmlDelegate = HtmlDisplayDelegate()
            delegate = htmlDelegate
            htmlDelegate.displayContent = displayContent
            htmlDelegate.assets = assets
            htmlDelegate.messageExtras = message.extras
            htmlDelegate.activityMonitor = activityMonitor
            htmlDelegate.actionRunner = actionRunner
        } else if (displayContent is ModalContent) {
            delegate = SharedComponent(displayContent, assets, activityMonitor, actionRunner, 17)
        } else if (displayContent is LayoutContent) {
            val layoutDelegate = LayoutDisplayDelegate()
            delegate = layoutDelegate
            layoutDelegate.displayContent = displayContent
            layoutDelegate.assets = assets
            layoutDelegate.messageExtras = message.extras
            layoutDelegate.activityMonitor = activityMonitor
            layoutDelegate.actionRunner = actionRunner
        } else {
            delegate = null
        }
        // A null delegate becomes a failed Result naming the message. That failure is logged with
        // the schedule ID below and then returned.
        val adapter: Result<DisplayAdapter> = if (delegate != null) {
            Result.success(
                DisplayAdapter(
                    message,
                    assets,
                    delegate,
                    adapterFactory.networkMonitor as NetworkMonitor,
                    adapterFactory.activityMonitor as ActivityMonitor
                )
            )
        } else {
            Result.failure(IllegalArgumentException("No display adapter for message " + message))
        }
        val adapterError = adapter.exceptionOrNull()
        if (adapterError == null) {
            return Result.success(PreparedDisplay(message, adapter.getOrThrow(), coordinator, analytics, actionRunner))
        }
        UALog.w(adapterError) { "Unable to prepare display for schedule " + schedule.identifier }
        return Result.failure(adapterError)
    }

    // Caches the message's image assets, or none when skipImages is set
    suspend fun fetchImageUrls(message: InAppMessage, scheduleId: String, skipImages: Boolean): Result<Assets> {
        // Only URLs of the image type are collected; all other URL types are ignored.
        val assetManager = first as AssetManager
        if (!skipImages) {
            val images = ArrayList<String>()
            for (info in MessageUrls.urlInfos(message) as Iterable<UrlInfo>) {
                var url: String? = null
                when (info.type) {
                    UrlType.IMAGE -> url = info.url
                    else -> {}
                }
                if (url != null) {
                    images.add(url)
                }
            }
            UALog.v { "Caching assets for schedule " + scheduleId + ": " + images }
            return assetManager.cacheAssets(scheduleId, images)
        }
        // Even when images are skipped, the asset manager is asked to cache an empty list, so the
        // result still comes from it for this schedule ID.
        return assetManager.cacheAssets(scheduleId, emptyList())
    }

    companion object {
        @JvmStatic
        fun asList(items: Array<Any?>?): List<Any?> {
            // A null array becomes an empty list; otherwise the returned list is a view backed by
            // the array.
            return if (items == null) Collections.emptyList() else items.asList()
        }

        // Adds the current log and the sorted custom keys to the event
        @JvmStatic
        fun enrichEvent(event: SessionEvent, logFileManager: LogFileManager, userMetadata: UserMetadata): SessionEvent {
            // The event is copied into a fresh builder. The log is replaced when the current log
            // file has text, and the app is rebuilt with the custom and internal keys when either
            // set is non-empty; otherwise the app and log stay as they were.
            val eventBuilder = ReportManager(0)
            eventBuilder.first = event.timestamp
            eventBuilder.second = event.type
            val app = event.app
            eventBuilder.third = app
            eventBuilder.fourth = event.device
            eventBuilder.fifth = event.log
            val logs = (logFileManager.currentLog as FileLogStore).getLogAsString()
            if (logs != null) {
                eventBuilder.fifth = EventLog(logs)
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "No log data to include with this event.", null)
            }
            val customKeys = toSortedPairs((userMetadata.customKeys as KeysMap).getKeys())
            val internalKeys = toSortedPairs((userMetadata.internalKeys as KeysMap).getKeys())
            // Custom attributes and internal keys are attached when either of them has entries.
            // Rebuilding the app requires an execution.
            if (!customKeys.isEmpty() || !internalKeys.isEmpty()) {
                val execution = app.execution
                val customAttributes = ReportList(customKeys)
                val internalAttributes = ReportList(internalKeys)
                // An app without an execution fails here with Missing required properties:
                // execution, and no event is built.
                val missing = if (execution == null) " execution" else ""
                if (!missing.isEmpty()) {
                    throw IllegalStateException("Missing required properties:" + missing)
                }
                eventBuilder.third = EventApplication(
                    execution,
                    customAttributes,
                    internalAttributes,
                    app.background,
                    app.uiOrientation
                )
            }
            return eventBuilder.buildEvent()
        }

        /**
         * Wires the crash pipeline: data capture, persistence over the given file store, and a
         * sender on a JSON-encoded transport to the report endpoint. The runtime must be
         * initialized with the context before its instance is fetched.
         */
        @JvmStatic
        fun create(
            context: Context,
            idManager: IdManager,
            fileStore: ReportManager,
            appData: CompositeHolder,
            logFileManager: LogFileManager,
            userMetadata: UserMetadata,
            stackTraceTrimmer: StackTraceTrimmer,
            settingsProvider: SettingsProvider
        ): ReportManager {
            val dataCapture = ReportDataCapture(context, idManager, appData, stackTraceTrimmer)
            val persistence = ReportPersistence(fileStore, settingsProvider)
            RuntimeHolder.initialize(context)
            val transport = RuntimeHolder.getInstance()
                .newFactory(CctDestination(ReportSender.DESTINATION_ENDPOINT, ReportSender.DESTINATION_KEY))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", Encoding("json"), ReportSender.TRANSFORM)
            val reportSender = ReportSender(transport)
            // The slot order here is what sendReports and persistCrash read back.
            return ReportManager(dataCapture, persistence, reportSender, logFileManager, userMetadata)
        }

        /**
         * Rebuilds a topic operation queue from the saved preference string. The slots hold the
         * preferences first, the key second, the separator third, the deque fourth and the
         * executor fifth.
         */
        @JvmStatic
        fun restoreTopicQueue(
            sharedPreferences: SharedPreferences,
            scheduledExecutorService: ScheduledThreadPoolExecutor
        ): ReportManager {
            val topicOperationQueue = ReportManager(0)
            topicOperationQueue.fourth = ArrayDeque<String>()
            topicOperationQueue.first = sharedPreferences
            topicOperationQueue.second = "topic_operation_queue"
            topicOperationQueue.third = ","
            topicOperationQueue.fifth = scheduledExecutorService
            val queue = topicOperationQueue.fourth as ArrayDeque<String>
            // The deque is cleared and refilled under its own lock, so other code that locks it
            // never sees a partly loaded queue.
            synchronized(queue) {
                (topicOperationQueue.fourth as ArrayDeque<String>).clear()
                val savedQueue = (topicOperationQueue.first as SharedPreferences).getString(
                    topicOperationQueue.second as String,
                    ""
                )
                // Only a non-empty saved string that contains the separator is split. The
                // separator is compiled as a regular expression, in which a comma matches itself.
                if (!TextUtils.isEmpty(savedQueue) && savedQueue!!.contains(topicOperationQueue.third as String)) {
                    // Limit -1 keeps trailing empty pieces: a,b, splits into a, b and an empty
                    // string. The loop below drops the empty piece, leaving two operations in
                    // their saved order.
                    val opStrings = Pattern.compile(topicOperationQueue.third as String).split(savedQueue, -1)
                    if (opStrings.size == 0) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (op in opStrings) {
                        if (!TextUtils.isEmpty(op)) {
                            (topicOperationQueue.fourth as ArrayDeque<String>).add(op)
                        }
                    }
                }
            }
            return topicOperationQueue
        }

        /**
         * Turns a string map into custom attributes sorted with the comparator. A null key or
         * value throws NullPointerException naming which one, before any sorting.
         */
        @JvmStatic
        fun toSortedPairs(map: Map<*, *>): ArrayList<CustomAttribute> {
            val arrayList = ArrayList<CustomAttribute>()
            arrayList.ensureCapacity(map.size)
            for (entry in map.entries) {
                val key = entry.key as String? ?: throw NullPointerException("Null key")
                val value = entry.value as String? ?: throw NullPointerException("Null value")
                arrayList.add(CustomAttribute(key, value))
            }
            Collections.sort(arrayList, AttributeComparator(9))
            return arrayList
        }

        /**
         * Synchronized on the companion, so two callers cannot interleave the existence check and
         * the creation. A plain file in the way is deleted and replaced by a directory. If mkdirs
         * still fails, IllegalStateException stops the setup.
         */
        @JvmStatic
        @Synchronized
        fun ensureDirectory(file: File) {
            if (file.exists()) {
                if (file.isDirectory) {
                    return
                }
                val message = "Unexpected non-directory file: " + file + "; deleting file and creating new directory."
                // Level 3 is the platform's debug level.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                file.delete()
            }
            if (!file.mkdirs()) {
                throw IllegalStateException("Could not create Crashlytics-specific directory: " + file)
            }
        }

        /**
         * Deletes children depth-first because File.delete fails on a non-empty directory. Only
         * the result for the top file is returned, so failures on children are not reported.
         */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            val children = file.listFiles()
            if (children != null) {
                for (child in children) {
                    deleteRecursively(child)
                }
            }
            return file.delete()
        }
    }
}
