/*
 * Tests MultiTypeWrapper, one class whose constructor arguments choose the role it plays: guarded
 * Rx observers, a toolbar menu callback, list and text formatting, a single-use key set, a
 * text-direction check, a config and flag factory, resource recycling, and story indicator
 * updates. Each test builds a wrapper for one role, calls the methods that role exposes and checks
 * the effect on the wrapped object. Errors that cannot reach an observer go to the RxJava error
 * hook, which this class collects in a list that later assertions index by position.
 */
package app.bridge

import actionbar.ToolbarMenuHost
import android.app.Activity
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.l_2
import androidx.appcompat.widget.n1_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.urbanairship.android.layout.view.StoryIndicatorView
import formatting.VisitedItem
import http.HttpResponse
import httpadapter.HttpStatusException
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import layoutprops.IndicatorStyleType
import layoutprops.ThemedColor
import menu.MenuModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reactive.StreamObserver
import resources.RecyclableResource
import serial.TextBuffer
import shared.LineType
import text.DirectionAlgorithm
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MultiTypeWrapperTest {
    private val hooked = mutableListOf<Throwable>()

    init {
        // Unwraps UndeliverableException so the assertions see the original cause; the hook stays
        // set for each test until reset runs afterwards.
        RxJavaPlugins.setErrorHandler { hooked += if (it is io.reactivex.rxjava3.exceptions.UndeliverableException) it.cause!! else it }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Builds a dynamic proxy that records each method name joined with its first argument, and
     * returns true from boolean methods and null otherwise.
     */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.firstOrNull() ?: "")
            if (m.returnType == Boolean::class.javaPrimitiveType) true else null
        } as T

    @Test
    fun safeSingleObserverAndHttpBodyObserver() {
        val got = mutableListOf<Any>()
        val throwing = object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) = throw IllegalStateException("subscribe")
            override fun onSuccess(t: Any) { got += t }
            override fun onError(e: Throwable) = throw IllegalStateException("inner")
        }
        val single = MultiTypeWrapper(throwing, 11, false)
        val d = Disposable.empty()
        // The inner onSubscribe throws, so the wrapper disposes the upstream, routes the error to
        // the hook and drops the later success.
        single.onSubscribe(d)
        single.onSuccess("late")
        assertTrue(d.isDisposed && got.isEmpty())
        // When the inner onError also throws, both errors reach the hook as one CombinedException,
        // second in the list.
        MultiTypeWrapper(throwing, 11, false).onError(RuntimeException("outer"))
        assertEquals("subscribe", hooked[0].message)
        assertTrue(hooked[1] is errors.CombinedException)

        val events = mutableListOf<Any?>()
        val stream = object : StreamObserver {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(o: Any?) { events += o }
            override fun onError(e: Throwable) { events += e }
            override fun onComplete() { events += "done" }
        }
        fun response(code: Int, body: Any?) = HttpResponse(http.RawResponse(code), body)
        val http = MultiTypeWrapper(stream, 3, false)
        // Success bodies pass through as values; a 404 response becomes an HttpStatusException
        // error carrying that code.
        http.onNext(response(200, "a"))
        http.onNext(response(200, "b"))
        http.onNext(response(404, null))
        http.onComplete()
        // After the error, onComplete is dropped and the late error goes to the hook as an
        // AssertionError whose cause is the late exception.
        http.onError(RuntimeException("late"))
        assertEquals(listOf<Any?>("a", "b"), events.take(2))
        assertEquals(404, (events[2] as HttpStatusException).code)
        assertEquals(3, events.size)
        assertTrue(hooked[2] is AssertionError && hooked[2].cause!!.message == "late")
    }

    @Test
    fun toolbarMenuCallbacks() {
        val calls = mutableListOf<String>()
        val presenter = l_2().apply { overflowShowing = true; t = l_2.Popup() }
        val toolbar = Toolbar().apply { a = ActionMenuView().apply { t = presenter } }
        // The recorder logs the window callback's calls, and its onMenuOpened returns true through
        // the proxy.
        val callback = recorder<Window.Callback>(calls)
        val host = object : ToolbarMenuHost {
            override fun getToolbarWrapper() = n1_2(toolbar, false)
            override fun getWindowCallback() = callback
        }
        val menu = MenuModel()
        val wrapper = MultiTypeWrapper(host, 9, false)
        // Closing the menu hides the overflow and its popup and reports onPanelClosed.
        wrapper.onCloseMenu(menu, true)
        assertFalse(presenter.overflowShowing || presenter.t!!.showing)
        // Opening a submenu reports onMenuOpened and returns the callback's true.
        assertTrue(wrapper.onOpenSubMenu(menu))
        assertEquals(listOf("onPanelClosed108", "onMenuOpened108"), calls)
    }

    @Test
    fun formattingFlagsTextAndConfig() {
        val builder = StringBuilder()
        val items = MultiTypeWrapper(builder, 0)
        // Items are joined with a comma and a space, and nothing is added before the first.
        listOf(3, 5, 7).forEach { items.appendItem(object : VisitedItem {}, it) }
        assertEquals("3, 5, 7", builder.toString())

        val keys = MultiTypeWrapper(13)
        keys.appendKey(2); keys.appendKey(9)
        // The built set holds exactly the appended keys.
        val bits = keys.build()
        assertTrue(bits.contains(2) && bits.contains(9) && !bits.contains(3))
        // After build, both appending and a second build fail, so the builder can be used once.
        try { keys.appendKey(4); throw AssertionError() } catch (expected: IllegalStateException) {}
        try { keys.build(); throw AssertionError() } catch (expected: IllegalStateException) {}

        val algorithm = object : DirectionAlgorithm {}
        // The text's letters decide the direction over the flag, so the leading digits and spaces
        // do not make it right-to-left.
        assertFalse(MultiTypeWrapper(algorithm, true).isRtl(" 12 abc", 7))
        assertTrue(MultiTypeWrapper(algorithm, false).isRtl("1 \u05d0b", 4))
        // Text without letters falls back to the flag, and a null algorithm also yields the flag.
        assertTrue(MultiTypeWrapper(algorithm, true).isRtl("123", 3))
        assertTrue(MultiTypeWrapper(null, true).isRtl("abc", 3))
        // A null string, a negative length and a length past the end each fail with
        // IllegalArgumentException.
        for ((s, n) in listOf(null to 0, "abc" to -1, "abc" to 4)) {
            try { MultiTypeWrapper(algorithm, false).isRtl(s, n); throw AssertionError() } catch (expected: IllegalArgumentException) {}
        }

        val text = TextBuffer()
        // Each value is appended as its decimal text with no separator: 1, -, 22, 3, 4 and x make
        // "1-2234x".
        MultiTypeWrapper(text, 0, false).apply { writeByte(1); writeChar('-'); writeInt(22); writeShort(3); writeLong(4L); writeString("x") }
        assertEquals("1-2234x", text.toString())

        assertEquals(LineType.TYPE_THICK, MultiTypeWrapper(true, null).buildConfig().builder.lineType)
        assertEquals(LineType.TYPE_THIN, MultiTypeWrapper(false, null).buildConfig().builder.lineType)
        val location = Location("gps")
        // With a Location, toString reports the two reversal flags and the location.
        assertEquals("Metadata{mIsReversedHorizontal=true, mIsReversedVertical=false, mLocation=$location}", MultiTypeWrapper(location, true, 0).toString())
        // For a string with the flag true, toString gives FALL_THROUGH; with the flag false, it
        // gives the string itself.
        assertEquals("FALL_THROUGH", MultiTypeWrapper("x", true, 7).toString())
        assertEquals("x", MultiTypeWrapper("x", false, 7).toString())
        // Long flags carry kind 0 and boolean flags kind 1, along with their name and default.
        val flag = MultiTypeWrapper(0, false).createLongFlag(5L, "n")
        assertEquals(listOf<Any>("n", 5L, 0), listOf(flag.name, flag.defaultValue, flag.kind))
        assertEquals(1, MultiTypeWrapper(0, false).createBooleanFlag("b", true).kind)
    }

    @Test
    fun recycleInlineOrOnTheMainLooper() {
        val recycled = mutableListOf<String>()
        val wrapper = MultiTypeWrapper(0)
        wrapper.recycleOrSend(object : RecyclableResource { override fun recycle() { recycled += "inline" } }, false)
        // With true, recycling is posted to the main looper and runs only when it is idled.
        wrapper.recycleOrSend(object : RecyclableResource { override fun recycle() { recycled += "posted" } }, true)
        assertEquals(listOf("inline"), recycled)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("inline", "posted"), recycled)
    }

    @Test
    fun storyIndicatorsAreBuiltOnceThenUpdated() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = StoryIndicatorView.Model().apply {
            style = StoryIndicatorView.Style().apply {
                spacing = 8; progressColor = ThemedColor(1); trackColor = ThemedColor(2); styleType = IndicatorStyleType.STORY_INDICATOR_STYLE_SCALE
            }
            viewIds = arrayOfNulls(3)
        }
        val view = StoryIndicatorView(activity, model)
        val wrapper = MultiTypeWrapper(view, 5, false)
        // Three indicators are built once; the one with a null duration is hidden, and the current
        // index 1 shows 40 while earlier ones are full and later ones empty.
        wrapper.updateIndicators(3, 1, 40, listOf(5, null, 10))
        val bars = view.b.map { it as LinearProgressIndicator }
        assertEquals(3, bars.size)
        assertEquals(View.GONE, bars[1].visibility)
        assertTrue(model.viewIds.all { it != null })
        assertEquals(listOf(100, 40, 0), bars.map { it.progress })
        // Later calls reuse the same bars: moving to index 2 fills bar 1 and sets bar 2 to 10.
        wrapper.updateIndicators(3, 2, 10, listOf(5, null, 10))
        assertEquals(3, view.b.size)
        assertEquals(listOf(100, 100, 10), bars.map { it.progress })
        // Index 5 is outside the three bars, so no progress changes.
        wrapper.updateIndicators(3, 5, 70, listOf(5, null, 10))
        assertEquals(listOf(100, 100, 10), bars.map { it.progress })
        // Passing true sets the view to GONE.
        wrapper.setVisibility(true)
        assertEquals(View.GONE, view.visibility)
    }
}
