/*
 * Robolectric tests for ObjectAdapter, which takes many shapes depending on what it is built from.
 * Covered are a bitmap exposed as model input tensors, a stream relay, a five-argument combiner, a
 * weak bitmap cache, a task combiner, a scope map, track names, small one-call jobs, an audio
 * error relay, map attribution margins, ID3 tag peeking, analytics logging and swipe dismissal.
 * Each test builds the adapter, calls one or two methods, and checks the result or the wrapped
 * object.
 */
package app.adapters

import android.graphics.Bitmap
import android.os.*
import android.view.View
import app.adapters.*
import app.internal.*
import audio.*
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings
import extractor.PeekableInput
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function5
import media.Format
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.tensorflow.lite.DataType
import reactive.StreamListener

@RunWith(RobolectricTestRunner::class)
class ObjectAdapterTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Test fun bitmapAsModelInput() {
        // A 2x1 image: the first pixel gets 0xFF112233 and the second keeps its initial zero
        // value.
        val bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, 0xFF112233.toInt()) }
        val image = ObjectAdapter(bitmap)
        val bytes = image.getTensorBuffer(DataType.UINT8)
        // The shape is height 1, width 2, and 3 channels.
        assertArrayEquals(intArrayOf(1, 2, 3), bytes.b)
        // Only RGB is kept and alpha is dropped: 0x11, 0x22, 0x33 for the first pixel and three
        // zeros for the second.
        assertEquals(listOf<Byte>(0x11, 0x22, 0x33, 0, 0, 0), bytes.a.array().toList())
        // FLOAT32 holds the same channel values as floats: 0x11 = 17, 0x22 = 34, 0x33 = 51.
        assertArrayEquals(floatArrayOf(17f, 34f, 51f, 0f, 0f, 0f), FloatArray(6).also { image.getTensorBuffer(DataType.FLOAT32).a.asFloatBuffer().get(it) }, 0f)
        // An unsupported data type fails with a message that names the type.
        assertTrue(runCatching { image.getTensorBuffer(DataType.INT32) }.exceptionOrNull()!!.message!!.contains("INT32"))
        assertEquals(imaging.ColorSpaceKind.RGB, image.getColorSpaceType())
        assertTrue((image.clone() as ObjectAdapter).getBitmap().sameAs(bitmap))
        // A clone of an adapter built with a null bitmap and the int 3 throws
        // CloneNotSupportedException.
        assertTrue(runCatching { ObjectAdapter(null, 3).clone() }.exceptionOrNull() is CloneNotSupportedException)
        assertEquals("Cannot load null bitmap.", runCatching { ObjectAdapter(null as Bitmap?) }.exceptionOrNull()?.message)
        // An RGB_565 bitmap is rejected.
        assertTrue(runCatching { ObjectAdapter(Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test fun relaysCombinerAndCache() {
        val seen = ArrayList<Any?>()
        val down = object : StreamListener {
            override fun onSubscribe(disposable: Disposable) { seen.add("sub") }
            override fun onNext(value: Any?) { seen.add(value) }
            override fun onError(error: Throwable) { seen.add(error.message) }
            override fun onComplete() { seen.add("done") }
        }
        val relay = streams.StreamRelay(down)
        val stream = ObjectAdapter(relay, 3)
        val first = Disposable.empty()
        // Two subscriptions, then a value, an error and a completion, with completion arriving
        // even after the error.
        stream.onSubscribe(first); stream.onSubscribe(Disposable.empty()); stream.onNext(1); stream.onError(Exception("e")); stream.onComplete()
        assertTrue(first.isDisposed)
        // No "sub" reaches the listener, the first disposable ends up disposed, and the value, the
        // error message and the completion are each forwarded.
        assertEquals(listOf<Any?>(1, "e", "done"), seen)
        val sum = ObjectAdapter(Function5<Any?, Any?, Any?, Any?, Any?, Any?> { a, b, c, d, e -> "$a$b$c$d$e" }, 0)
        assertEquals("12345", sum.apply(arrayOf(1, 2, 3, 4, 5)))
        assertTrue(runCatching { sum.apply(arrayOf(1)) }.exceptionOrNull() is IllegalArgumentException)
        val weak = WeakBitmapCache()
        val cache = ObjectAdapter(weak, 0)
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        cache.store(CacheKey("u"), bitmap, false)
        // Looking up through the adapter gives null even though the weak cache itself holds the
        // stored bitmap.
        assertNull(cache.lookup(CacheKey("u")))
        assertSame(bitmap, weak.get(CacheKey("u")))
        cache.store(CacheKey("v"), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), false)
        // The "v" bitmap has no strong reference left, so garbage collection may clear it; the
        // loop retries collection up to 20 times.
        repeat(20) { if (weak.get(CacheKey("v")) != null) System.gc() }
        assertNull(weak.get(CacheKey("v")))
    }

    @Test fun combinedTaskSettlesWithItsTasks() {
        val combine = ObjectAdapter(tasks.TaskSource(), 0, 0)
        val done = tasks.TaskImpl().apply { trySetResult(1) }
        val pending = tasks.TaskImpl()
        // An empty list gives a task that has already succeeded.
        assertTrue(combine.combineTasks(emptyList<Any>()).isSuccessful)
        val all = combine.combineTasks(listOf(done, pending))
        // The combined task stays incomplete while any task is still pending.
        assertFalse(all.isComplete)
        pending.trySetResult(2)
        assertTrue(all.isSuccessful)
        val failed = tasks.TaskImpl().apply { trySetException(Exception("no")) }
        // One failed task makes the combined task fail with that task's exception, even while
        // another task is still unfinished.
        assertEquals("no", combine.combineTasks(listOf(done, failed, tasks.TaskImpl())).exception!!.message)
    }

    @Test fun scopeMapKeepsOneOrASet() {
        val map = ObjectAdapter(12)
        val a = Any(); val b = Any()
        // Adding the same key and value twice keeps a single entry.
        map.add("k", a); map.add("k", a)
        map.add("k", b)
        for (i in 0..9) map.add("x$i", a)
        assertTrue(map.remove("k", a))
        assertFalse(map.remove("absent", a))
        // removeScope takes a out of every key, including the ten "x" keys.
        map.removeScope(a)
        assertTrue(map.remove("k", b))
        // b was stored only once, so a second remove finds nothing, and "x3" went with
        // removeScope.
        assertFalse(map.remove("k", b) || map.remove("x3", a))
    }

    @Test fun trackNamesAndSmallJobs() {
        val names = ObjectAdapter(ctx.resources)
        // "fr" is shown as "French", and the flags passed add "Alternate" and "CC", with all parts
        // joined by commas.
        assertEquals("French, Alternate, CC", names.getTrackName(Format("fr", null, 2 or 0x40)))
        // Here the label is not used; the result is "Commentary".
        assertEquals("Commentary", names.getTrackName(Format("und", "label", 8)))
        // With an empty language code, the label is used as the name.
        assertEquals("label", names.getTrackName(Format("", "label", 0)))
        // test is a type check: a String passes and null does not.
        assertTrue(ObjectAdapter(String::class.java, 0).test("s") && !ObjectAdapter(String::class.java, 0).test(null))
        var cancelled = false
        ObjectAdapter(work.PendingWork { cancelled = true }, 0).cancel()
        assertTrue(cancelled)
        assertTrue(ObjectAdapter(sources.LazyValue { kotlinx.serialization.json.Json }, 0).get() is serialization.JsonCodec)
        val errors = ArrayList<Exception>()
        val sink = Exception("sink")
        ObjectAdapter(AudioRenderer(AudioEventDispatcher(Handler(Looper.getMainLooper())) { errors.add(it) }), 0).onAudioSinkError(sink)
        // The first adapter posts the error through the main-looper handler; the second, built
        // with a null handler, delivers nothing.
        ObjectAdapter(AudioRenderer(AudioEventDispatcher(null) { errors.add(it) }), 0).onAudioSinkError(sink)
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
        // After the looper is idled, only one delivery of the sink error has arrived.
        assertEquals(listOf(sink), errors)
        val settings = AttributionSettings()
        ObjectAdapter(settings, 0).run { setHorizontalMargins(1f, 2f); setVerticalMargins(3f, 4f); setPosition(5); setEnabled(false) }
        // Horizontal margins set left and right, vertical margins set top and bottom, so the list
        // reads left, top, right, bottom, position.
        assertEquals(listOf(1f, 3f, 2f, 4f, 5f), listOf(settings.marginLeft, settings.marginTop, settings.marginRight, settings.marginBottom, settings.position.toFloat()))
    }

    @Test fun id3PeekAnalyticsAndSwipe() {
        val frame = "TIT2".toByteArray() + byteArrayOf(0, 0, 0, 1, 0, 0, 65)
        val tag = byteArrayOf(73, 68, 51, 4, 0, 0, 0, 0, 0, frame.size.toByte()) + frame
        val input = PeekableInput(tag + byteArrayOf(73, 68, 51, 4, 0, 0, 0, 0, 0, 2, 9, 9) + byteArrayOf(1, 2))
        val metadata = ObjectAdapter(19).open(input, null)
        assertEquals(listOf("TIT2"), metadata?.frameIds)
        // Peeking stops after both tags: the first tag plus the 12 bytes of the second, leaving
        // the last two bytes unread.
        assertEquals(tag.size + 12, input.peekPosition)
        // An input too short to hold a tag gives null.
        assertNull(ObjectAdapter(19).open(PeekableInput(byteArrayOf(1)), null))
        val logged = ArrayList<String>()
        // The host runs submitted work inline, so logging finishes before the asserts.
        val host = AnalyticsHost(ServiceRegistry(EventLoggerService { c, m -> logged.add("$c $m") })) { it.run() }
        ObjectAdapter(host, 0).logEvent(Bundle(), "app-1")
        ObjectAdapter(host, 0).logEvent(Bundle(), "")
        assertEquals(listOf("app-1"), host.events.map { it.first })
        // An empty app id records no event and logs one "_err" message instead.
        assertEquals(listOf("_err AppId not known when logging event"), logged)
        val view = View(ctx).apply { layout(0, 0, 10, 10) }
        val behavior = com.google.android.material.behavior.SwipeDismissBehavior<View>()
        assertTrue(ObjectAdapter(behavior, 0).performDismiss(view))
        assertEquals(10, view.left)
        // Dismissing moves the view right by its width, from left 0 to 10, and sets its alpha to
        // 0.
        assertEquals(0f, view.alpha)
        view.isEnabled = false
        // A disabled view is not dismissed.
        assertFalse(ObjectAdapter(behavior, 0).performDismiss(view))
    }
}
