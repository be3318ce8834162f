/*
 * Tests for TaggedDelegate, a single class built from a target and an integer. Each pairing
 * behaves as a different adapter: a breadcrumb logger, RxJava function and observer wrappers, a
 * DASH load callback, a barcode view, a menu hover handler, an HTTP callback, a capture-session
 * failure handler, a config fetcher, a display listener and a dynamic-range factory. Each test
 * builds one pairing, drives it, and checks the state left on the target or returned to the
 * caller. Menu timing runs on Robolectric's main looper, and breadcrumb writes run on a real
 * single-thread executor.
 */
package app.internal

import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import app.internal.TaggedDelegate
import calls.CallFuture
import capture.CaptureSessionCore
import com.google.android.gms.tasks.Task
import core.BreadcrumbSink
import dash.OffsetCallback
import dbconfig.OpenHelperConfig
import dbwrap.WrappedOpenHelper
import dynamicrange.DynamicRangeDefaults
import dynamicrange.ProfilesBackedRanges
import http.HttpCall
import http.HttpResponse
import http.RawResponse
import io.reactivex.rxjava3.functions.Function8
import io.reactivex.rxjava3.observers.TestObserver
import kotlinx.coroutines.runBlocking
import loading.LoadRunner
import menu.MenuEntry
import menu.MenuModel
import menu.MenuPopupController
import menu.ShownMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.RemoteConfig
import retrofit2.HttpException
import source.DashSource
import sqlite.OpenHelper
import store.ConfigStore
import support.BarcodeRecord
import timing.Assertions
import zip.ZipOperator
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TaggedDelegateTest {
    @Test fun analyticsEventsBecomeBreadcrumbsOnTheDiskWorker() {
        val workers = BreadcrumbSink.Workers(Executors.newSingleThreadExecutor())
        val delegate = TaggedDelegate(0)
        delegate.onEvent(Bundle(), "dropped")
        delegate.registerBreadcrumbHandler(BreadcrumbSink(BreadcrumbSink.Core(System.currentTimeMillis(), workers)))
        delegate.onEvent(Bundle().apply { putString("item", "a") }, "view")
        workers.diskWorker.submit {}.get()
        // The stored breadcrumb is a prefix followed by JSON holding the event name and the
        // bundle's parameters.
        assertEquals("\$A\$:{\"name\":\"view\",\"parameters\":{\"item\":\"a\"}}", workers.breadcrumbs.single().second)
    }

    @Test fun rxRoles() {
        val f8 = Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> { a, b, c, d, e, f, g, h -> listOf(a, b, c, d, e, f, g, h).joinToString("") }
        // The eight array elements are spread into the eight Function8 arguments in order. A
        // seven-element array is rejected with the exact message checked below.
        assertEquals("12345678", TaggedDelegate(f8, 4).apply(arrayOf(1, 2, 3, 4, 5, 6, 7, 8)))
        assertEquals("Array of size 8 expected but got 7",
            assertThrows(IllegalArgumentException::class.java) { TaggedDelegate(f8, 4).apply(arrayOfNulls<Any>(7)) }.message)
        assertEquals(listOf("x"), TaggedDelegate(ZipOperator { it.toList() }, 0).apply("x"))
        // A ZipOperator that returns null makes apply throw NullPointerException instead of
        // returning null.
        assertThrows(NullPointerException::class.java) { TaggedDelegate(ZipOperator { null }, 0).apply("x") }
        val observer = TestObserver<Any>()
        TaggedDelegate(observer, 7).run { onSubscribe(io.reactivex.rxjava3.disposables.Disposable.empty()); onSuccess(null) }
        observer.assertComplete()
        TestObserver<Any>().also { TaggedDelegate(it, 3).run { onSubscribe(io.reactivex.rxjava3.disposables.Disposable.empty()); onError(IllegalStateException()) } }.assertError(IllegalStateException::class.java)
    }

    @Test fun dashTimeOffsetLoads() {
        val source = DashSource()
        val delegate = TaggedDelegate(OffsetCallback(source), 0)
        // While Assertions is uninitialized, a completed load leaves the source's offset null.
        // Once the flag and the offset are set under initLock, the next completion copies 42 into
        // the source.
        delegate.onLoadCompleted(null, 0, 0)
        assertNull(source.elapsedRealtimeOffsetMs)
        synchronized(Assertions.initLock) { Assertions.initialized = true; Assertions.elapsedRealtimeOffsetMs = 42 }
        delegate.onLoadCompleted(null, 0, 0)
        assertEquals(42L, source.elapsedRealtimeOffsetMs)
        // A load error returns the shared NO_RETRY instance. Each of the three callbacks adds one
        // processed-manifest entry, and every entry is true.
        assertSame(LoadRunner.NO_RETRY, delegate.onLoadError(null, null, 0))
        assertEquals(listOf(true, true, true), source.processedManifests)
    }

    @Test fun barcodeRecord() {
        val barcode = TaggedDelegate(BarcodeRecord(256, "qr", 8, arrayOf(Point(10, 20), Point(30, 5), Point(25, 40))), 0)
        // The box spans the smallest and largest corner coordinates. For the three points given, x
        // runs from 10 to 30 and y from 5 to 40. With no corner points, the box is null.
        assertEquals(Rect(10, 5, 30, 40), barcode.getBoundingBox())
        assertEquals(listOf(256, "qr", 8, 3), listOf(barcode.getFormat(), barcode.getRawValue(), barcode.getValueType(), barcode.getCornerPoints()!!.size))
        assertNull(TaggedDelegate(BarcodeRecord(0, null, 0, null), 0).getBoundingBox())
    }

    @Test fun menuHoverPostsAndCancels() {
        val popup = MenuPopupController()
        val (first, second) = MenuModel() to MenuModel()
        popup.shownMenus += listOf(ShownMenu(first), ShownMenu(second))
        val entry = MenuEntry(true, true)
        val hover = TaggedDelegate(popup, 0)
        // A hover over first posts a delayed action. After 250 ms of looper time, the later menu
        // second is closed and the entry is performed on first.
        hover.q(first, entry)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(second.closed)
        assertEquals(listOf(entry), first.performed)
        // Hovering over second, then calling k for it, then hovering over second again and finally
        // over a model that is not shown leaves no action performed on second once the looper has
        // idled.
        hover.q(second, entry)
        hover.k(second, entry)
        hover.q(second, entry)
        hover.q(MenuModel(), entry)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(second.performed.isEmpty())
    }

    @Test fun callsSessionsAndHelpers() {
        val call = object : HttpCall {}
        // A 204 response with a null body completes the future with null. A 404 completes it
        // exceptionally, with an HttpException that carries the code.
        val ok = CallFuture<Any?>().also { TaggedDelegate(it, 0).onResponse(call, HttpResponse(RawResponse(204), null)) }
        assertNull(ok.get())
        val missing = CallFuture<Any?>().also { TaggedDelegate(it, 0).onResponse(call, HttpResponse(RawResponse(404), "body")) }
        assertEquals(404, (assertThrows(ExecutionException::class.java) { missing.get() }.cause as HttpException).code)
        // With a Callable target, then returns the callable's result no matter which task is
        // passed.
        assertEquals(7, TaggedDelegate(java.util.concurrent.Callable { 7 }, 0).then(object : Task<Any>() {}))
        val helper = object : OpenHelper { override val databaseName = "db" }
        // The factory's result is a WrappedOpenHelper whose delegate is the exact helper the
        // lambda returned.
        assertSame(helper, (TaggedDelegate(dbfactory.BaseOpenHelperFactory { helper }, 0).create(OpenHelperConfig("db")) as WrappedOpenHelper).delegate)

        val opening = CaptureSessionCore(CaptureSessionCore.State.OPENING)
        // A failure while OPENING releases the session. A cancellation leaves the state at
        // OPENING. A failure while OPENED keeps that state but stops the opener.
        TaggedDelegate(opening, 0).onFailure(IllegalStateException())
        val cancelled = CaptureSessionCore(CaptureSessionCore.State.OPENING).also { TaggedDelegate(it, 0).onFailure(CancellationException()) }
        val opened = CaptureSessionCore(CaptureSessionCore.State.OPENED).also { TaggedDelegate(it, 0).onFailure(IllegalStateException()) }
        assertEquals(listOf(CaptureSessionCore.State.RELEASED, CaptureSessionCore.State.OPENING, CaptureSessionCore.State.OPENED),
            listOf(opening.state, cancelled.state, opened.state))
        assertTrue(opened.opener.stopped)

        // The good record parses the flag. A JSON array, or a key that is not stored, both give an
        // empty RemoteConfig instead of throwing.
        val store = ConfigStore().apply { save("good", ConfigStore.Record("""{"fetch_contact_remote_data":true}""")); save("bad", ConfigStore.Record("[1]")) }
        runBlocking {
            assertEquals(true, TaggedDelegate(store, 0).fetchConfig("good").fetchContactRemoteData)
            assertEquals(RemoteConfig(null, null), TaggedDelegate(store, 0).fetchConfig("bad"))
            assertEquals(RemoteConfig(null, null), TaggedDelegate(store, 0).fetchConfig("none"))
        }
        assertTrue(TaggedDelegate(null, 0).createSession().ready)
        val windows = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager::class.java)!!
        val displays = ArrayList<android.view.Display?>()
        // register calls back once with the default display, which the assertion checks by display
        // id.
        TaggedDelegate(windows, 0).run { register { displays += it }; unregister() }
        assertEquals(listOf(windows.defaultDisplay.displayId), displays.map { it!!.displayId })
    }

    @Test fun dynamicRangesFromProfiles() {
        // A null profile source returns the shared FALLBACK instance. Otherwise, the returned
        // ranges wrap the exact profiles object they were given.
        assertSame(DynamicRangeDefaults.FALLBACK, TaggedDelegate.fromCameraCharacteristics { null })
        val profiles = DynamicRangeProfiles(longArrayOf(4, 4, 0))
        val ranges = TaggedDelegate.fromCameraCharacteristics { profiles }
        assertEquals(14, ranges.kind)
        assertSame(profiles, (ranges.target as ProfilesBackedRanges).profiles)
    }
}
