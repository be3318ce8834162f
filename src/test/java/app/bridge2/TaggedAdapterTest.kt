/*
 * Tests TaggedAdapter, built from a target and an integer id or from one argument alone. It
 * implements many callback interfaces and forwards each call to the target given at construction.
 * The tests cover script strings, immediate futures, location consumers and tasks, header reading,
 * package lookup, web messages, pager analytics, file collection, queued map actions, view
 * toggles, bitmap transcoding, and component and remote fetch creation. Where the adapter returns
 * nothing, the tests check the target's state or a recorded log instead.
 */
package app.bridge2

import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.view.View
import app.bridge2.TaggedAdapter
import app.bridge2.WebFeatures
import arch.MapFunction
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.github.penfeizhou.animation.decode.f_2
import com.google.android.gms.tasks.Task
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.reactnativecommunity.webview.RNCWebView
import com.rnmapbox.rnmbx.components.location.RNMBXCustomLocationProvider
import com.rnmapbox.rnmbx.components.mapview.RNMBXMapView
import com.urbanairship.android.layout.view.EmptyView
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialized.DeserializedPackageFragment
import descriptors.PackageFragmentProvider
import engine.Resource
import events.*
import files.FileTask
import geolocation.LocationUpdate
import header.HeaderVisitor
import json.JsonValue
import layoutevents.*
import lazyjava.JavaPackageFragment
import names.ClassIdentifier
import names.SymbolName
import options.Options
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.LayoutState
import reporting.PagerData
import tasks.ResultSource
import tracking.LayoutEventTracker
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.util.ArrayDeque

@RunWith(RobolectricTestRunner::class)
class TaggedAdapterTest {
    /**
     * Records each resolve value, reject message or throwable in the given log in call order, so
     * one list can hold both outcomes.
     */
    private fun promise(log: MutableList<Any?>) = object : Promise {
        override fun resolve(value: Any?) { log.add(value) }
        override fun reject(code: String, message: String) { log.add(message) }
        override fun reject(throwable: Throwable) { log.add(throwable) }
    }

    @Test fun airshipJsFunctionsAreAppendedAsCompactJson() {
        // Id 0 with no target appends script lines to target. A string value is written quoted and
        // null is written as a bare null.
        val js = TaggedAdapter(0)
        js.addStringFunction("getChannelId", "abc")
        js.addJsFunction("getNamedUser", null)
        assertEquals(listOf(
            "_UAirship.getChannelId = function(){return \"abc\";};",
            "_UAirship.getNamedUser = function(){return null;};"), js.target)
    }

    @Test fun applyGivesAnImmediateFuture() {
        // Id 1 applies the function right away, so the returned future is already done and holds
        // the mapped value.
        val future = TaggedAdapter(MapFunction<Any?, Any?> { "<$it>" }, 1).apply("x")
        assertTrue(future.isDone)
        assertEquals("<x>", future.get())
    }

    @Test fun locationsAreBridgedToConsumersSourcesAndPromises() {
        val provider = RNMBXCustomLocationProvider()
        val consumer = object : LocationConsumer {}
        val bridge = TaggedAdapter(provider, 7)
        // Id 7 forwards register and unregister calls straight to the provider.
        bridge.registerLocationConsumer(consumer)
        assertEquals(setOf(consumer), provider.g)
        bridge.unRegisterLocationConsumer(consumer)
        assertTrue(provider.g.isEmpty())

        val fix = Location("gps").apply { latitude = 1.5; longitude = 2.5; time = 9 }
        val source = ResultSource()
        val task = object : Task<Location>() {}
        task.trySetResult(fix)
        // Id 8 copies a completed task's result into the source's task and returns null. A failed
        // task instead completes the source's task exceptionally.
        assertNull(TaggedAdapter(source, 8).then(task))
        assertSame(fix, source.task.get())
        val failed = ResultSource()
        TaggedAdapter(failed, 8).then(object : Task<Location>() {}.apply { trySetException(IOException("off")) })
        assertTrue(failed.task.isCompletedExceptionally)

        val log = ArrayList<Any?>()
        // Id 26 wraps an id 9 promise adapter. A success resolves the last location in the list as
        // a map with coords and timestamp, and an empty list resolves null. A failure rejects with
        // the throwable itself.
        val forward = TaggedAdapter(TaggedAdapter(promise(log), 9), 26)
        forward.onSuccess(LocationUpdate(LocationUpdate.Result(listOf(Location("gps"), fix))))
        forward.onSuccess(LocationUpdate(LocationUpdate.Result(emptyList())))
        val error = IllegalStateException("denied")
        forward.onFailure(error)
        val coords = (log[0] as ReadableMap).getMap("coords")!!
        assertEquals(1.5, coords.getDouble("latitude"), 0.0)
        assertEquals(2.5, coords.getDouble("longitude"), 0.0)
        assertEquals(9.0, (log[0] as ReadableMap).getDouble("timestamp"), 0.0)
        assertEquals(listOf(null, error), log.drop(1))
    }

    @Test fun kotlinClassHeaderIsRead() {
        val header = HeaderVisitor()
        val reader = TaggedAdapter(header, 5)
        // Id 5 keeps version only when it is given an int array, so the later string leaves 1, 9
        // in place. A non-string multifileClassName sets that field to null.
        reader.visit(SymbolName("version"), intArrayOf(1, 9))
        reader.visit(SymbolName("version"), "not an array")
        reader.visit(SymbolName("multifileClassName"), "FacadeKt")
        assertArrayEquals(intArrayOf(1, 9), header.version)
        assertEquals("FacadeKt", header.multifileClassName)
        reader.visit(SymbolName("multifileClassName"), 3)
        assertNull(header.multifileClassName)
        // "data" and "strings" return array visitors that collect each visited string and write
        // the array to the header on visitEnd. Any other name returns null.
        for ((name, values) in listOf("data" to listOf("d1", "d2"), "strings" to listOf("s1"))) {
            val array = reader.visitArray(SymbolName(name))!!
            values.forEach(array::visit)
            array.visitEnd()
        }
        assertArrayEquals(arrayOf("d1", "d2"), header.data)
        assertArrayEquals(arrayOf("s1"), header.strings)
        assertNull(reader.visitArray(SymbolName("other")))

        val data = ClassData()
        val found = object : ClassDataFinder {
            override fun findClassData(classId: ClassIdentifier) = if (classId.fqName == "a.b.C") data else null
        }
        val provider = object : PackageFragmentProvider {
            override fun collectPackageFragments(fqName: String, packageFragments: MutableCollection<Any>) {
                if (fqName == "a.b") packageFragments.addAll(listOf("other fragment", DeserializedPackageFragment(fqName, found)))
            }
        }
        // Id 6 asks the provider for the fragments of the class's package and skips those that are
        // not deserialized fragments. It returns the class data found in one of them, or null.
        val finder = TaggedAdapter(provider, 6)
        assertSame(data, finder.findClassData(ClassIdentifier("a.b.C")))
        assertNull(finder.findClassData(ClassIdentifier("a.b.D")))

        val fragment = JavaPackageFragment("a.b", linkedMapOf("C" to 1, "D" to 2))
        // The one-argument form renders a fragment as its package name followed by the keys of its
        // map.
        assertEquals("Lazy Java package fragment: a.b: [C, D]", TaggedAdapter(fragment).toString())
    }

    /**
     * Builds a proxy handler that answers each method by name from the given pairs, and null for
     * any other method.
     */
    private fun handler(vararg values: Pair<String, Any?>) = InvocationHandler { _, method, _ -> mapOf(*values)[method.name] }

    @Test fun webMessagesReachTheWebViewAsStrings() {
        val webView = RNCWebView(org.robolectric.RuntimeEnvironment.getApplication())
        // Id 10 wraps a message listener for the web view. Its supported features are the message
        // listener and array buffer entries.
        val listener = TaggedAdapter(webview.MessageListener(webView), 10)
        assertArrayEquals(arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"), listener.getSupportedFeatures())
        // The reply handler calls the Callable it receives as first argument, so work posted back
        // runs inline.
        val reply = InvocationHandler { _, _, args -> (args[0] as java.util.concurrent.Callable<*>).call() }
        val origin = Uri.parse("https://example.test")
        fun post(payload: InvocationHandler?, data: String? = null) = listener.onPostMessage(webView,
            handler("getPorts" to arrayOf<InvocationHandler>(handler()), "getData" to data, "getMessagePayload" to payload),
            origin, true, reply)

        // With no payload the data string is used, so "plain" is delivered.
        post(null, "plain")
        // Once the array buffer feature is enabled, the payload type decides the result. Type 0
        // delivers the string, type 7 delivers nothing, and type 1 throws. The finally block
        // clears the global feature set so other tests start empty.
        WebFeatures.webViewFeatures.add("WEB_MESSAGE_ARRAY_BUFFER")
        try {
            post(handler("getType" to 0, "getAsString" to "hello"))
            post(handler("getType" to 7))
            val error = assertThrows(IllegalStateException::class.java) {
                post(handler("getType" to 1, "getAsArrayBuffer" to byteArrayOf(1)))
            }
            assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", error.message)
        } finally {
            WebFeatures.webViewFeatures.clear()
        }
        // Each delivered message is recorded with its data first and the origin second.
        assertEquals(listOf("plain", "hello"), webView.messages.map { it[0] })
        assertEquals("https://example.test", webView.messages[1][1])
    }

    @Test fun layoutEventsAreReportedWithPageCounts() {
        val reports = ArrayList<Any>()
        val dismissals = ArrayList<List<Any?>>()
        // The tracker sends reports to the first lambda and dismissals to the second, and
        // Runnable::run makes its tasks run inline.
        val tracker = LayoutEventTracker({ event, _ -> reports.add(event) },
            { id, description, cancel, _ -> dismissals.add(listOf(id, description, cancel)) }, Runnable::run)
        val analytics = TaggedAdapter(tracker, 11)
        val state = LayoutState()
        val page0 = PagerData("pager", 0, 2, "p0", false)
        val page1 = PagerData("pager", 1, 2, "p1", true)
        // All pager actions share one state. Page 1's view count rises from 1 to 2 on its second
        // view, and the reports come out in call order.
        analytics.handlePagerAction(PageView(page0, 100), state)
        analytics.handlePagerAction(PageView(page1, 400), state)
        analytics.handlePagerAction(PageView(page1, 500), state)
        analytics.handlePagerAction(PageSwipe(page1, 1, "p1", 0, "p0"), state)
        analytics.handlePagerAction(FormResult(JsonValue.wrap("ok")), state)
        assertEquals(listOf(
            PairReport(page0, 1), PairReport(page1, 1), DataReport(page1), PairReport(page1, 2),
            SwipeReport(PagerData("pager", 1, 2, "p1", true), PagerData("pager", 0, 1, "p0", true)),
            JsonReport(JsonValue.wrap("ok"))), reports)
        // Durations come from the gaps between view times: page 0 gets 400 - 100 = 300 and page 1
        // gets 500 - 400 = 100.
        assertEquals(listOf(0 to 300L, 1 to 100L), tracker.pagerTimers["pager"]!!.pageDurations)

        // A button dismiss records its id, description and cancel flag and keeps the state on the
        // tracker. A plain dismiss marks the tracker cancelled, clears the kept state and records
        // a null id and description.
        analytics.handlePagerAction(ButtonDismiss("close", "Close", true, false), state)
        assertSame(state, tracker.dismissState)
        analytics.handlePagerAction(Dismiss(true), state)
        assertTrue(tracker.cancelled)
        assertNull(tracker.dismissState)
        assertEquals(listOf(listOf("close", "Close", true), listOf(null, null, false)), dismissals)
    }

    @Test fun filesAreCollectedAndOneFailureCounts() {
        val collector = FileCollector()
        val callback = TaggedAdapter(collector, 12)
        val task = object : FileTask {}
        // Id 12 adds every file to the collector whatever its flag. One false flag is enough to
        // leave allSucceeded false.
        callback.onFile(task, File("a"), true)
        callback.onFile(task, File("b"), false)
        callback.onFile(task, File("c"), true)
        assertEquals(setOf(File("a"), File("b"), File("c")), collector.files)
        assertFalse(collector.allSucceeded.get())
    }

    @Test fun queuedMapActionsRunInOrder() {
        val queued = TaggedAdapter(18)
        val view = RNMBXMapView()
        val ran = ArrayList<String>()
        @Suppress("UNCHECKED_CAST")
        val queue = queued.target as ArrayDeque<mapview.MapAction>
        for (name in listOf("first", "second")) queue.add(mapview.MapAction { v -> Runnable { assertSame(view, v); ran.add(name) } })
        // Draining with a view runs the actions in insertion order, each given that view. After
        // the later drain with null the queue is empty.
        queued.drainConsumers(view)
        assertEquals(listOf("first", "second"), ran)
        queued.drainConsumers(null)
        assertTrue(queue.isEmpty())
    }

    @Test fun emptyViewIsToggled() {
        val view = EmptyView(org.robolectric.RuntimeEnvironment.getApplication())
        val toggle = TaggedAdapter(view, 13)
        // Id 13: setVisibility(true) makes the view GONE and setEnabled(false) disables it.
        toggle.setVisibility(true)
        toggle.setEnabled(false)
        assertEquals(View.GONE, view.visibility)
        assertFalse(view.isEnabled)
    }

    @Test fun animatedImageIsTranscodedThroughThePool() {
        val recycled = ArrayList<Bitmap>()
        // Id 14 transcodes through a bitmap pool that records every bitmap put back into it.
        val transcoder = TaggedAdapter(object : bitmappool.BitmapPool { override fun put(bitmap: Bitmap) { recycled.add(bitmap) } }, 14)
        val frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        fun resource(decoder: f_2) = object : Resource<Any> { override fun get(): Any = decoder }
        // A decoder with a frame yields a resource holding that same bitmap, and recycling it puts
        // the bitmap into the pool. A decoder with no frame yields null.
        val result = transcoder.transcode(resource(f_2(frame)), Options())!!
        assertSame(frame, result.get())
        (result as com.bumptech.glide.load.resource.bitmap.c_2).recycle()
        assertEquals(listOf(frame), recycled)
        assertNull(transcoder.transcode(resource(f_2(null)), Options()))
    }

    @Test fun componentsAndRemoteFetchesAreMade() {
        val holder = com.google.android.gms.common.h()
        val dependency = object : support.ServiceDependency {}
        // Id 15 creates a component that holds the very holder and dependency instances carried by
        // the arguments.
        val component = TaggedAdapter(holders.ApiArguments(holder, dependency), 15).create() as engine.ApiComponent
        assertSame(holder, component.holder)
        assertSame(dependency, component.dependency)

        val response = api.ApiResponse()
        val client = object : api.ApiClient {
            override suspend fun fetch(key: String) =
                if (key == "ok") Result.success(response) else Result.failure(IOException("no $key"))
        }
        // Id 16 fetches through the client given by the provider. Success returns the response,
        // and failure rethrows the client's exception with its message.
        val fetch = TaggedAdapter(remote.ClientProvider { client }, 16)
        assertSame(response, kotlinx.coroutines.runBlocking { fetch.invoke("ok") }.response)
        val error = assertThrows(IOException::class.java) { kotlinx.coroutines.runBlocking { fetch.invoke("gone") } }
        assertEquals("no gone", error.message)
    }
}
