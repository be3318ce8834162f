/*
 * One class stands in for many unrelated interfaces: WebView message listener, Kotlin metadata
 * visitor, location provider and listener, file and task callbacks, a bitmap transcoder and a
 * layout event handler. Each constructor stores a different object in the shared target field and
 * records an integer kind. Most overrides cast target to the single type they need, so an adapter
 * can only serve the methods that match how it was built; any other call throws
 * ClassCastException. Only onSuccess, onFailure and toString branch on kind. Most overrides work
 * synchronously and pass their result on to the promise, reporter, result source or listener held
 * in target.
 */
package app.bridge2

import adapters.ValueAdapter
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.media.Image
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.work.impl.WorkDatabase
import api.ApiClient
import api.ApiResponse
import arch.MapFunction
import base.LayoutEvent
import boundary.BoundaryReflection
import callbacks.LocationCallbackHolder
import com.facebook.react.bridge.Promise
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import com.reactnativecommunity.webview.RNCWebView
import com.rnmapbox.rnmbx.components.location.RNMBXCustomLocationProvider
import com.rnmapbox.rnmbx.components.mapview.RNMBXMapView
import com.urbanairship.android.layout.view.EmptyView
import constants.ClassLiteralValue
import descriptors.PackageFragmentLookup
import descriptors.PackageFragmentProvider
import descriptors.SourceElement
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialized.DeserializedPackageFragment
import engine.ApiComponent
import engine.Resource
import events.DataReport
import events.FileCollector
import events.JsonReport
import events.PairReport
import events.SwipeReport
import factories.InstanceFactory
import files.FileCallback
import files.FileTask
import futures.AsyncFunction
import futures.Futures
import geolocation.LocationUpdate
import geolocation.LocationUpdateListener
import header.HeaderArrayVisitor
import header.HeaderVisitor
import holders.ApiArguments
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import json.JsonSerializable
import json.JsonValue
import kotlinclass.AnnotationArgumentVisitor
import kotlinclass.AnnotationArrayArgumentVisitor
import layoutevents.ActionEvent
import layoutevents.ButtonDismiss
import layoutevents.ButtonTap
import layoutevents.Dismiss
import layoutevents.FormDisplay
import layoutevents.FormResult
import layoutevents.Gesture
import layoutevents.PageSwipe
import layoutevents.PageView
import layoutview.ViewStateListener
import lazyjava.JavaPackageFragment
import listeners.ListenerNotifier
import mapview.MapAction
import messaging.WebMessageData
import names.ClassId
import names.Name
import options.Options
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import pool.BitmapPool
import remote.ClientProvider
import remote.RemoteResult
import reporter.EventReporter
import reporting.LayoutState
import reporting.PagerData
import runnables.TaggedRunnable
import support.ServiceDependency
import tasks.ResultSource
import tasks.TaskContinuation
import text.TextViewHelper
import timing.ButtonDismissAction
import timing.PagerTimer
import tracking.LayoutEventTracker
import transcode.ResourceTranscoder
import webview.MessageListener

/**
 * Adapter that implements several callback interfaces at once; [kind] selects the behaviour
 * where it differs and [target] holds the object the calls are forwarded to.
 */
class TaggedAdapter(val kind: Int, flag: Boolean): WebMessageListenerBoundaryInterface, SourceElement,
    AnnotationArgumentVisitor, AsyncFunction<Any?, Any?>, LocationProvider, FileCallback,
    ResourceTranscoder<Any, Bitmap>, ViewStateListener, ClassDataFinder, TaskContinuation, ListenerNotifier,
    LocationUpdateListener, InstanceFactory {

    /**
     * Builds an empty container as target. The container type depends on which methods the adapter
     * will later serve.
     */
    constructor(kind: Int) : this(kind, false) {
        target = when (kind) {
            18 -> {
                // ArrayDeque implements java.util.Queue, which is the type drainConsumers casts
                // target to.
                ArrayDeque<Any?>()
            }
            20 -> {
                HashMap<Any?, Any?>()
            }
            else -> {
                // Every kind other than 18 and 20 gets an ArrayList, the list that addJsFunction
                // appends to.
                ArrayList<Any?>()
            }
        }
    }

    /**
     * Stores any caller-supplied object as target. Kind 26 uses this constructor to chain to
     * another TaggedAdapter in onSuccess and onFailure.
     */
    constructor(target: Any?, kind: Int) : this(kind, true) {
        this.target = target
    }

    /**
     * This initializer runs inside the primary constructor call, before a secondary constructor's
     * body runs. So the assignments those bodies make are not reset to null.
     */
    var target: Any? = null

    /**
     * Target becomes the context's cache directory File, not the context itself.
     */
    constructor(ctx: Context) : this(3, true) {
        target = ctx.cacheDir
    }

    /**
     * Kind 4 is the only kind that toString treats specially.
     */
    constructor(packageFragment: JavaPackageFragment) : this(4, false) {
        target = packageFragment
    }

    constructor(db: WorkDatabase) : this (19, true) {
        this.target = db
    }

    /**
     * The view is wrapped in a TextViewHelper, and the helper is stored as target, not the view.
     */
    constructor(view: TextView) : this(21, true) {
        target = TextViewHelper(view)
    }

    /**
     * Target must be the ArrayList made by the kind-only constructor. Each call appends one more
     * generated string to that list, so calling twice with the same name adds two entries.
     */
    fun addJsFunction(name: String, value: JsonSerializable?) {
        // A null value is serialized as the JSON null value rather than being rejected.
        val json = if (value == null) JsonValue.NULL else value.toJsonValue()
        val locale = Locale.ROOT
        // The literal pieces, the name and the compact JSON text are passed to the helper. Its
        // result is the single line stored in the list.
        val line = org.spongycastle.math.ec.a_2.j("_UAirship.", name, " = function(){return ", json.toJsonString(false), ";};")
        (target as ArrayList<Any?>).add(line)
    }

    /**
     * The string is wrapped as a JsonValue first, so it is serialized as a JSON string.
     */
    fun addStringFunction(name: String, result: String) = addJsFunction(name, JsonValue.wrap(result))

    /**
     * Runs the MapFunction held in target immediately on the calling thread. The result is
     * returned as an already-completed future. An exception thrown by apply escapes to the caller
     * instead of failing the future.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return Futures.immediateFuture((target as MapFunction<Any?, Any?>)
            .apply(input))
    }

    /**
     * Whatever listener is passed, the callback triggered is the one kept by the
     * LocationCallbackHolder in target.
     */
    override fun notifyListener(listener: Any?) {
        (target as LocationCallbackHolder).callback.trigger()
    }

    /**
     * No state needs finishing once the arguments have been visited.
     */
    override fun visitEnd() {

    }

    /**
     * Target must be ApiArguments. Primary and secondary become the two constructor arguments of
     * ApiComponent, and a mismatched type in either throws ClassCastException.
     */
    override fun create(): Any {
        return with(target as ApiArguments) {
            ApiComponent(
                this.primary as com.google.android.gms.common.h,
                this.secondary as ServiceDependency
            )
        }
    }

    /**
     * Removes queued MapActions one at a time from the queue in target, binds each to the view and
     * runs it. Actions queued while draining are also run, because the emptiness check is repeated
     * after each run.
     */
    fun drainConsumers(view: RNMBXMapView?) {
        val queue: java.util.Queue<MapAction> = (target as java.util.Queue<MapAction>)
        if(queue.isEmpty()) return
        val consumer = queue.poll() ?: return
        // A null view only fails here, once the queue holds an action. With an empty queue, the
        // early return means null is accepted.
        consumer.bind(view!!).run()
        // Recursion depth equals the number of actions drained. For example, three queued actions
        // give three runs, and a fourth call that returns on the empty queue.
        drainConsumers(view)
    }

    /**
     * "data" and "filePartClassNames" share array visitor mode 0, and "strings" uses mode 1. Any
     * other array name gets null, so no visitor is supplied for it.
     */
    override fun visitArray(name: Name): AnnotationArrayArgumentVisitor? {
        return when(name.asString()) {
            "data", "filePartClassNames" -> {
                HeaderArrayVisitor(this, 0)
            }
            "strings" -> {
                HeaderArrayVisitor(this, 1)
            }
            else -> null
        }
    }

    /**
     * Target must be a FileCollector. Every reported file is added to its set whether or not it
     * succeeded, and a HashSet keeps a file only once.
     */
    override fun onFile(task: FileTask, file: File, succeeded: Boolean) {
        (target as FileCollector).apply {
            (files as HashSet<Any?>).add(file)
            // Only failures touch the flag, and nothing here sets it back to true. After one
            // failure it stays false for the rest of the collection.
            if(!succeeded) {
                (allSucceeded as AtomicBoolean).set(false)
            }
        }
    }

    /**
     * Announces both web message features to the WebView boundary, including ArrayBuffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Copies recognized header fields into the HeaderVisitor held in target. Unrecognized names
     * are ignored.
     */
    override fun visit(name: Name, value: Any?) {
        val header = target as HeaderVisitor
        when(name.asString()) {
            "version" -> {
                with(header) {
                    // A version that is not an IntArray leaves the earlier version value in place.
                    if(value is IntArray) {
                        version = value
                    }
                }
            }
            "multifileClassName" -> {
                with(header) {
                    // Unlike version, a non-String value here clears the field to null.
                    multifileClassName = if(value is String) value else null
                }
            }
            else -> {
            }
        }
    }

    /**
     * Moves a finished Task's outcome into the ResultSource in target. A successful result is
     * treated as a nullable Location.
     */
    override fun then(task: Task<*>): Any? {
        val successful = task.isSuccessful
        val source = target as ResultSource
        if(successful) {
            source.setResult(task.result as Location?)
        } else {
            // A task that is not successful must carry an exception; otherwise the non-null
            // assertion throws.
            source.setException(task.exception!!)
        }
        // The continuation's own return value carries nothing; the outcome is delivered only
        // through the ResultSource.
        return null
    }

    /**
     * Class literal arguments are not recorded.
     */
    override fun visitClassLiteral(name: Name, value: ClassLiteralValue) {

    }

    /**
     * Returning null supplies no visitor for nested annotations.
     */
    override fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor? {
        return null
    }

    /**
     * Gets an ApiClient from the ClientProvider in target on each call, fetches the key and wraps
     * the response in a RemoteResult.
     */
    suspend fun invoke(key: String): RemoteResult {
        val client = (target as ClientProvider).invoke() as ApiClient
        // getOrThrow rethrows a failed fetch out of invoke instead of wrapping the failure.
        val response = client.fetch(key).getOrThrow() as ApiResponse
        return RemoteResult(response)
    }

    /**
     * Enum arguments are not recorded.
     */
    override fun visitEnum(name: Name, enumClassId: ClassId, enumEntryName: Name) {

    }

    /**
     * Target must be an Image.Plane; this method and the two stride getters read it directly.
     */
    fun getPlaneBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer as ByteBuffer
    }

    /**
     * Searches the package fragments for the class's package and asks each deserialized fragment's
     * finder in turn. The first non-null ClassData wins. If no fragment has the class, or no
     * fragment is deserialized, the result is null.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val provider = target as PackageFragmentProvider
        for (fragment in PackageFragmentLookup.packageFragments(provider, classId.packageFqName)) {
            // Fragments of other kinds are skipped and never consulted.
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Kind 26 passes the failure to the TaggedAdapter in target, which applies its own kind rule.
     * Every other kind rejects the Promise in target with the exception.
     */
    override fun onFailure(exception: Exception) {
        if(kind == 26) {
            (target as TaggedAdapter).onFailure(exception)
        } else {
            (target as Promise).reject(exception)
        }
    }

    /**
     * Converts a raw boundary message into WebMessageData. String messages go to the RNCWebView of
     * the MessageListener in target, together with the origin. A payload type that cannot be
     * converted drops the message silently, and a non-string type throws.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {

        // The message arrives as a reflection InvocationHandler and has to be cast to the boundary
        // interface before its fields can be read.
        val boundaryMessage = BoundaryReflection.castTo(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        // Each port is cast to the port boundary interface and wrapped in a ValueAdapter of kind
        // 1.
        val ports = boundaryMessage.ports.map {
            ValueAdapter(1, false)
                .apply {
                    value = BoundaryReflection
                        .castTo(WebMessagePortBoundaryInterface::class.java, it) as WebMessagePortBoundaryInterface
                }
        }.toTypedArray<ValueAdapter>()

        // When payload support is available, the payload's type selects the accessor: 0 reads a
        // string and 1 reads an ArrayBuffer. Any other type gives null.
        val converted: WebMessageData? = if(WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val payload = BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface::class.java, boundaryMessage.messagePayload) as WebMessagePayloadBoundaryInterface
            when (payload.type) {
                0 -> {
                    WebMessageData(payload.asString)
                }
                1 -> {
                    WebMessageData(payload.asArrayBuffer)
                }
                else -> null
            }
        }
        else {
            // Without payload support, only the plain data string is available.
            WebMessageData(boundaryMessage.data)
        }

        // A null conversion means an unknown payload type, so nothing is delivered and nothing is
        // thrown.
        if(converted != null) {
            val proxy = BoundaryReflection.castTo(JsReplyProxyBoundaryInterface::class.java, replyProxy) as IsomorphicObjectBoundaryInterface
            // The reply proxy's peer is obtained through a PeerFactory of kind 0.
            val reply = proxy.getOrCreatePeer(PeerFactory(proxy, 0)) as ReplyProxy
            val listener = target as MessageListener
            when(converted.type) {
                // Only string data is forwarded to the web view.
                0 -> {
                    (listener.webView as RNCWebView).c(converted.data, sourceOrigin.toString())
                }
                else -> {
                    // Names the received type for the exception. For example, an ArrayBuffer
                    // message gives type 1, so "ArrayBuffer" is passed into the message.
                    val type = when(converted.type) {
                        0 -> "String"
                        1 -> "ArrayBuffer"
                        else -> "Unknown"
                    }
                    throw IllegalStateException(
                        org.spongycastle.math.ec.a_2.l(StringBuilder("Wrong data accessor type detected. "),
                            type, " expected, but got ", "String"))
                }
            }
        }
    }

    /**
     * Kind 26 forwards the update to the chained adapter. Other kinds resolve the Promise in
     * target with the last location as a map, or with null when there is none, rather than
     * rejecting.
     */
    override fun onSuccess(result: Any?) {
        if(kind == 26) {
            (target as TaggedAdapter).onSuccess(result as LocationUpdate)
        } else {
            val loc = (result as LocationUpdate).locationResult.lastLocation
            // A missing last location still settles the promise, so the JavaScript side receives
            // null instead of waiting.
            if (loc != null) {
                (target as Promise).resolve(ValueAdapter(loc).toMap())
            } else {
                (target as Promise).resolve(null)
            }
        }
    }

    /**
     * The pixel stride comes from the same Image.Plane target as getPlaneBuffer.
     */
    fun getPixelStride2(): Int {
        return (target as Image.Plane).pixelStride as Int
    }

    fun getRowStride2(): Int {
        return (target as Image.Plane).rowStride as Int
    }

    /**
     * Target must be a LayoutEventTracker; its reporter receives most events together with the
     * layout state. Page views update the per-pager, per-page counts, the completed-pager set and
     * the per-pager timers. Swipes only read those counts.
     */
    fun handlePagerAction(request: LayoutEvent?, state: LayoutState) {
        val tracker = target as LayoutEventTracker
        var count = 0
        // pager identifier -> (page index -> view count)
        val viewCounts = tracker.pageViewCounts as HashMap<Any?, Any?>
        val reporter = tracker.reporter as EventReporter

        // A null request, or an event type not listed here, matches no branch and does nothing.
        when(request) {
            is PageView -> {
                val pagerData = request.pagerData
                val pagerId = pagerData.identifier
                if(!viewCounts.containsKey(pagerId)) {
                    // The inner map is created on the first view of a pager, sized by its page
                    // count.
                    viewCounts[pagerId] = HashMap<Any?, Any?>(pagerData.pageCount)
                }
                val pageCounts = viewCounts[pagerId] as MutableMap<Any?, Any?>?
                val pageIndex = pagerData.pageIndex
                // A page seen for the first time starts at 0 so that the increment below makes it
                // 1.
                if(pageCounts != null && !pageCounts.containsKey(pageIndex)) {
                    pageCounts[pageIndex] = 0
                }
                if(pageCounts != null) {
                    val previous = pageCounts[pageIndex] as Int?
                    if(previous != null) {
                        count = previous
                    }
                }
                // For example, if page 2 of pager "p" was viewed twice, previous is 2, count
                // becomes 3, and 3 is stored and reported.
                count++
                if(pageCounts != null) {
                    pageCounts[pageIndex] = count
                }
                // Every page view is reported, repeat views included.
                reporter.report(PairReport(pagerData, count), state)

                // Report completion only once per pager
                if(pagerData.isCompleted) {
                    // The set of completed pagers makes the completion report fire only on the
                    // first completed view, even if later views are also completed.
                    val completed = tracker.completedPagers as HashSet<Any?>
                    if(!completed.contains(pagerId)) {
                        completed.add(pagerId)
                        reporter.report(DataReport(pagerData), state)
                    }
                }

                val timers = tracker.pagerTimers as HashMap<Any?, Any?>
                // Each pager gets one timer, created lazily on its first page view and reused
                // afterwards.
                val timer = timers.getOrPut(pagerId) { PagerTimer() } as PagerTimer
                val time = request.timestamp
                // Track runs before pagerData and lastTime are overwritten with this event's
                // values.
                timer.track(time)
                timer.pagerData = pagerData
                timer.lastTime = time
            }
            is PageSwipe -> {
                val pagerData = request.pagerData
                val toPageId = request.toPageId
                val fromPageId = request.fromPageId
                val pagerId = pagerData.identifier
                val fromCounts = viewCounts[pagerId] as Map<Any?, Any?>?
                val fromIndex = request.fromIndex
                // A page with no recorded views reports a count of 0.
                val fromCount = (fromCounts?.get(fromIndex) as Int?) ?: 0
                val from = PagerData(pagerId, fromIndex, fromCount, fromPageId, pagerData.isCompleted)

                val toPagerId = pagerData.identifier
                val toCounts = viewCounts[toPagerId] as Map<Any?, Any?>?
                val toIndex = request.toIndex
                // Count starts at 0, so an unvisited destination page is reported with 0 views.
                if(toCounts != null) {
                    val toCount = toCounts[toIndex] as Int?
                    if(toCount != null) {
                        count = toCount
                    }
                }
                // Both snapshots take the pager's identifier and completion flag; only index,
                // count and page id differ.
                val to = PagerData(toPagerId, toIndex, count, toPageId, pagerData.isCompleted)

                reporter.report(SwipeReport(from, to), state)
            }
            is Gesture -> {
                val gestureId = request.gestureId
                val metadata = request.metadata

                // The gesture id and metadata are passed to the report object's constructor.
                reporter.report(d1_2(gestureId, metadata), state)
            }
            is ActionEvent -> {
                val actionId = request.actionId
                val metadata = request.metadata

                // The action id and metadata go into the report object unchanged.
                reporter.report(
                    com.reactnativecommunity.geolocation.n_2(actionId, metadata), state)
            }
            is ButtonTap -> {
                val buttonId = request.buttonId
                val metadata = request.metadata

                reporter.report(PairReport(buttonId, metadata), state)
            }
            is Dismiss -> {
                // A plain dismiss is marked without layout state, before the runnable of kind 10
                // is dispatched.
                tracker.markDismissed(null, request.cancelled)
                tracker.dispatch(TaggedRunnable(tracker, 10))
            }
            is ButtonDismiss -> {
                val buttonId = request.buttonId
                // The dismissal is marked with the state before the action is dispatched, unlike
                // the plain Dismiss case.
                tracker.markDismissed(state, request.cancelled)
                val description = request.buttonDescription
                val cancel = request.cancel
                tracker.dispatch(ButtonDismissAction(tracker, buttonId, description, state, cancel))
            }
            is FormResult -> {
                // The form data is turned into JSON here, and the JSON is reported rather than the
                // form object.
                val result = request.formData.toJsonValue()
                reporter.report(JsonReport(result), state)
            }
            is FormDisplay -> {
                val formInfo = request.formInfo
                reporter.report(DataReport(formInfo), state)
            }
        }
    }

    /**
     * The consumer is added through the provider's g member; unRegisterLocationConsumer removes it
     * through the same member.
     */
    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        (target as RNMBXCustomLocationProvider).g.add(locationConsumer)
    }

    /**
     * Target must be an EmptyView for this method and setVisibility.
     */
    override fun setEnabled(enabled: Boolean) {
        with(target as EmptyView) {
            this.isEnabled = enabled
        }
    }

    override fun setVisibility(hidden: Boolean) {
        with(target as EmptyView) {
            // Hidden maps to GONE, so the view takes no layout space. VISIBLE is the only other
            // state used; INVISIBLE is never set.
            this.visibility = if(hidden) View.GONE else View.VISIBLE
        }
    }

    /**
     * For kind 4, prints the package fragment followed by the keys of its binaryClasses map. Every
     * other kind uses the inherited toString.
     */
    override fun toString(): String {
        return when(kind) {
            4 -> {
                val packageFragment = target as JavaPackageFragment
                "$packageFragment: ${packageFragment.binaryClasses.keys}"
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        (target as RNMBXCustomLocationProvider).g.remove(locationConsumer)
    }

    /**
     * Decodes the resource's value into a Bitmap resource using the BitmapPool held in target.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<Bitmap>? {
        val decoder = resource.get() as com.github.penfeizhou.animation.decode.f_2
        return try {
            com.bumptech.glide.load.resource.bitmap.c_2.a(target as BitmapPool, decoder.e())
        } catch (e: IOException) {
            // Only IOException is caught; the transcode then yields null. Other exceptions reach
            // the caller.
            e.printStackTrace()
            null
        }
    }
}
