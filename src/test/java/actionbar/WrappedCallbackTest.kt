/*
 * Robolectric tests that build WrappedCallback around many kinds of target, call the adapter
 * method that matches each one, and check the effect on the target: combiner functions, Rx
 * observers, async calls, countdown latches, measurement sessions, crash and analytics handlers,
 * camera configs, bottom sheets, frame metrics and processing sessions. ToolbarActionBar is
 * exercised against a Toolbar and a recording Window.Callback. The integer constructors hold a
 * CountDownLatch or a FrameMetricsRecorder, which the tests read back through the delegate field.
 */
package actionbar

import actionbar.*
import android.app.Activity
import android.os.Bundle
import android.view.*
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.*
import app.internal.*
import http.*
import io.reactivex.rxjava3.functions.*
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import results.EmptyResult
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class WrappedCallbackTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Test fun combinersAndResultsAndLatch() {
        // apply takes its arguments as one array, so arrayOf(1, 2) reaches the BiFunction as a=1,
        // b=2 and yields 3.
        assertEquals(3, WrappedCallback(BiFunction<Int, Int, Int> { a, b -> a + b }, 6).apply(arrayOf(1, 2)))
        val nine = WrappedCallback(Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any> { a, _, _, _, _, _, _, _, i -> "$a$i" }, 7)
        // Array(9) { it + 1 } holds 1 through 9, so joining the first and last arguments gives
        // "19".
        assertEquals("19", nine.apply(Array(9) { it + 1 }))
        // A one-element array for a nine-argument combiner is rejected with
        // IllegalArgumentException, not an index error.
        assertTrue(runCatching { nine.apply(arrayOf(1)) }.exceptionOrNull() is IllegalArgumentException)
        val zip = WrappedCallback(zip.ZipSource { null }, 0)
        // A zipper that returns null makes apply throw with this exact message instead of passing
        // null on.
        assertEquals("The zipper returned a null value", runCatching { zip.apply(1) }.exceptionOrNull()?.message)
        val results = TestObserver<Any>()
        // Kotlin delegation forwards every Observer call to the TestObserver, so results records
        // exactly what the relay passes through.
        val relay = WrappedCallback(object : rx.EventObserver, io.reactivex.rxjava3.core.Observer<Any> by results {}, 0)
        relay.onNext(Format2(200, "ok"))
        val boom = Exception("boom")
        // The error is not forwarded as an error: it becomes a second value and the stream then
        // completes, which the next three asserts pin down.
        relay.onError(boom)
        assertEquals("ok", (results.values()[0] as EmptyResult).response.body)
        assertSame(boom, (results.values()[1] as EmptyResult).error)
        results.assertComplete()
        // A null item is refused with NullPointerException rather than being wrapped.
        assertTrue(runCatching { relay.onNext(null) }.exceptionOrNull() is NullPointerException)
        // This call answers synchronously inside enqueue, so the adapted Observable has already
        // emitted "resp" when subscribe returns.
        val call = object : AsyncCall() { override fun enqueue(callback: CallbackRouter) { callback.onResponse("resp") } }
        val adapted = TestObserver<Any>()
        (WrappedCallback(String::class.java, 0).adapt(call) as io.reactivex.rxjava3.core.Observable<*>).subscribe(adapted)
        adapted.assertValue("resp")
        // The latch for this kind starts at 2: one onSuccess leaves 1 and the following onCanceled
        // reaches 0, so both callbacks count down.
        val latch = WrappedCallback(4)
        latch.onSuccess(null)
        assertEquals(1L, (latch.delegate as CountDownLatch).count)
        latch.onCanceled()
        assertEquals(0L, (latch.delegate as CountDownLatch).count)
        // The latch for kind 9 starts at 1, so a single onSuccess releases it.
        WrappedCallback(9).run { onSuccess("x"); assertEquals(0L, (delegate as CountDownLatch).count) }
    }

    @Test fun measurementSessions() {
        val events = ArrayList<String>()
        // The tracker records properties as "name=value" and events as the name with sorted
        // parameter keys, which makes the expected strings below independent of Bundle order.
        val tracker = object : EventTracker {
            override fun setUserProperty(t: Long, value: Any?, origin: String, name: String) { events.add("$name=$value") }
            override fun logEvent(t: Long, params: Bundle, origin: String, name: String) { events.add("$name ${params.keySet().sorted()}") }
        }
        // A first referrer is set before the session starts, which is why the "_ssr" event carries
        // "_ffr".
        val prefs = MeasurementPrefs(1800000).apply { firstReferrer.set("ref") }
        val service = MeasurementService(ctx, prefs, MeasurementLog(), tracker) { _, _ -> true }
        val session = WrappedCallback(TrackerOwner(SessionTracker(service, Thread.currentThread())))
        session.startSession(12345678, true)
        // The session id is the start time in whole seconds: 12345678 ms / 1000 = 12345.
        assertEquals(listOf("_sid=12345", "_s [_aib, _sid]", "_ssr [_ffr]"), events)
        events.clear()
        session.refreshSession(12345678 + 1000, false)
        // A refresh 1000 ms after the start stays inside the current session and logs nothing.
        assertTrue(events.isEmpty())
        session.refreshSession(12345678 + 3600000, false)
        // A refresh 3600000 ms later opens a new session whose id is 15945678 / 1000 = 15945.
        assertEquals("_sid=15945", events[0])
        service.enabled = false
        prefs.startNewSession.set(true)
        session.startSession(1, false)
        // With the service disabled, startSession leaves the startNewSession flag set instead of
        // consuming it.
        assertTrue(prefs.startNewSession.get())
        assertFalse(WrappedCallback(service, 0).isInstallReferrerSupported())
    }

    @Test fun crashesConfigSheetsAndFrames() {
        val handler = crash.CrashHandler()
        WrappedCallback(handler, 0).handleUncaughtException(object : settings.SettingsProvider {}, Thread.currentThread(), RuntimeException("x"))
        // The report stored for the uncaught exception ends with the exception's toString.
        assertTrue(handler.reports.single().endsWith("java.lang.RuntimeException: x"))
        val connector = analytics.EventConnectorImpl()
        WrappedCallback(connector, 0).logEvent(Bundle())
        // The connector's single logged entry starts with "clx" and then "_ae".
        assertEquals(listOf("clx", "_ae"), connector.logged.single().take(2))
        val option = c_2("camera2.captureRequest.option.a")
        val copy = WrappedCallback.fromConfig(r0_2.g().apply { m(option, 1) })
        // fromConfig builds a copy in which the option value 1 set on the source config can still
        // be read.
        assertEquals(1, copy.mutableConfig.e(option))
        assertEquals(1, (copy.cameraInfoWrapper.value as X_2).listOptions().size)
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(ctx)
        val sheets = WrappedCallback(dialog, 0)
        val insets = androidx.core.view.F0_2(null)
        // The listener hands back the same insets object it received.
        assertSame(insets, sheets.l(View(ctx), insets))
        sheets.l(View(ctx), insets)
        // After two calls the list still holds a single element, so repeating the call does not
        // add a second one.
        assertEquals(listOf<Any>(dialog.m), dialog.f.W)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frames = WrappedCallback(17)
        frames.startFrameMetrics(activity)
        val recorder = frames.delegate as metrics.FrameMetricsRecorder
        // Of the first four metric slots, only the second and third are filled once recording
        // starts on a set-up activity.
        assertEquals(listOf(false, true, true, false), (recorder.metrics as Array<*>).take(4).map { it != null })
        val steps = ArrayList<String>()
        WrappedCallback(object : app.core2.ProcessingSession {
            override fun close() { steps.add("close") }
            override fun release() { steps.add("release") }
        }, 0).onFailure(Throwable("x") as Throwable)
        // On failure the session is closed first and released second; the order is part of the
        // contract.
        assertEquals(listOf("close", "release"), steps)
    }

    @Test fun toolbarActionBar() {
        val calls = ArrayList<String>()
        // The Window.Callback delegates everything to an activity that is built but not set up,
        // and overrides only the panel and menu calls so that each one is recorded in calls.
        val window = object : Window.Callback by Robolectric.buildActivity(Activity::class.java).get() {
            override fun onCreatePanelMenu(id: Int, menu: Menu) = menu.add("item").let { calls.add("create"); true }
            override fun onPreparePanel(id: Int, view: View?, menu: Menu) = calls.add("prepare $id")
            override fun onMenuOpened(id: Int, menu: Menu) = calls.add("opened $id")
            override fun onPanelClosed(id: Int, menu: Menu) { calls.add("closed $id") }
            override fun onMenuItemSelected(id: Int, item: MenuItem) = calls.add("selected ${item.title}")
        }
        val toolbar = Toolbar(ctx)
        val bar = ToolbarActionBar(toolbar, "Title", window)
        // The title passed to the constructor is written straight onto the Toolbar.
        assertEquals("Title", toolbar.title)
        bar.v("Other"); bar.t(0)
        assertNull(toolbar.title)
        bar.u("Set"); bar.v("Ignored")
        assertEquals("Set", bar.f())
        bar.o(false)
        // 0xb is 8+2+1 and has no 4 bit, so clearing bit 4 leaves 11.
        assertEquals(0xb and 4.inv(), bar.d())
        bar.q(null)
        assertNull(toolbar.navigationIcon)
        bar.g(); assertEquals(View.GONE, toolbar.visibility)
        bar.w(); assertEquals(View.VISIBLE, toolbar.visibility)
        val menu = bar.ensureMenu()
        // ensureMenu builds the menu once and returns that same instance on later calls.
        assertSame(menu, bar.ensureMenu())
        assertTrue(bar.h())
        bar.menuUpdater.run()
        // Running menuUpdater goes through onCreatePanelMenu, which adds the single "item".
        assertEquals(1, menu.size())
        (toolbar.T as WrappedCallback).onMenuModeChange(menus.MenuModel(ctx))
        // A click on the toolbar item is routed to onMenuItemSelected and recorded as "selected
        // item".
        toolbar.menuItemClickListener.onMenuItemClick(menu.getItem(0))
        assertFalse(bar.b() || bar.a())
        assertTrue(bar.l(KeyEvent(KeyEvent.ACTION_DOWN, 0)))
        bar.c(true); bar.c(true)
        // Fixes both which window callbacks ran during the whole test and in what order.
        assertEquals(listOf("create", "prepare 0", "prepare 0", "opened 108", "selected item"), calls)
    }
}
