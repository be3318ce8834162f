/*
 * Exercises ObjectHolder built through six different constructors, each making it act as something
 * else: a timed cue list, a remote-call adapter, a single-value observer with a terminate hook, a
 * camera session release callback, a SQL query with bound arguments, and a binder call that clears
 * an auth token. Each test builds its own holders and fakes, drives them directly and checks the
 * results, so no test depends on another.
 */
package com.reactnativecommunity.picker

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import app.validation.AuthException
import camera.CameraController
import camera.CaptureSession
import com.google.android.gms.internal.auth.e
import com.reactnativecommunity.picker.ObjectHolder
import httpcall.ExecutorRemoteCall
import httpcall.RemoteCall
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxoperators.TerminateHook
import rxsupport.CompletionMarker
import sqlquery.SqlProgram
import java.io.IOException
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ObjectHolderTest {
    @Test fun subtitleTimelineFindsEventsAndCues() {
        // Event times must be ascending and may repeat; each time pairs by index with the cue list
        // at the same position.
        val cues = ObjectHolder(arrayListOf(listOf("a"), listOf("b"), listOf("c"), listOf("d")), arrayListOf(10L, 20L, 20L, 30L), 0)
        assertEquals(4, cues.getEventTimeCount())
        assertEquals(30L, cues.getEventTime(3))
        // The index of the first event strictly later than the given time, or -1 if none: 5 gives
        // 0 (10), 20 skips both 20s and gives 3 (30), 15 gives 1, and 30 gives -1.
        assertEquals(listOf(0, 3, 1, -1), listOf(5L, 20L, 15L, 30L).map { cues.getNextEventTimeIndex(it) })
        // Cues come from the latest event at or before the time, so 15 picks the event at 10 and
        // 99 picks the last one, while 9 falls before every event and yields an empty list.
        assertEquals(listOf("a"), cues.getCues(15))
        assertEquals(listOf("d"), cues.getCues(99))
        assertEquals(emptyList<Any>(), cues.getCues(9))
        // The AssertionError is not caught by the IllegalArgumentException handler, so an index
        // outside 0 to count-1 that fails to throw makes the test fail.
        for (bad in listOf(-1, 4)) try { cues.getEventTime(bad); throw AssertionError() } catch (e: IllegalArgumentException) {}
    }

    @Test fun callAdapterWrapsWithExecutor() {
        val call = object : RemoteCall<Any?> {
            override fun execute(): Any? = "body"
            override fun enqueue(onResult: (Result<Any?>) -> Unit) = onResult(Result.success("late"))
        }
        val posted = mutableListOf<Runnable>()
        // The executor only records runnables, so the test decides when an enqueued result is
        // delivered.
        val adapted = ObjectHolder(String::class.java, Executor { r -> posted += r }, 0).adapt(call) as ExecutorRemoteCall<Any?>
        assertEquals("body", adapted.execute())
        var got: Any? = null
        adapted.enqueue { got = it.getOrNull() }
        // Still null because the callback sits unrun in the posted list.
        assertNull(got)
        posted.single().run()
        assertEquals("late", got)
        // Without an executor, adapt hands back the very same call object.
        assertSame(call, ObjectHolder(String::class.java, null, 0).adapt(call))
        assertEquals(String::class.java, ObjectHolder(String::class.java, null, 0).responseType())
    }

    @Test fun rxTerminateHookRunsBeforeDelivery() {
        var hooks = 0
        // Each hook bumps the shared counter before it may throw, so the count proves that the
        // hook ran even when it failed.
        fun hook(fail: Boolean) = TerminateHook { hooks++; if (fail) throw IllegalStateException("hook") }
        val ok = TestObserver<Any?>()
        Single.just(1).subscribe(ObjectHolder(ok, hook(false), 0))
        ok.assertValue(1)
        val failing = TestObserver<Any?>()
        // A hook that throws after a successful value turns delivery into an error.
        Single.just(1).subscribe(ObjectHolder(failing, hook(true), 0))
        failing.assertError(IllegalStateException::class.java)
        val both = TestObserver<Any?>()
        Single.error<Any?>(IOException("io")).subscribe(ObjectHolder(both, hook(true), 0))
        // When the source and the hook both fail, the observer gets a CompositeException holding
        // both errors.
        both.assertError { it is CompositeException && it.exceptions.size == 2 }
        // Three hooks ran: ok, failing and both.
        assertEquals(3, hooks)
        val forwarded = TestObserver<Any?>()
        // With no hook, the source error reaches the observer unchanged.
        Single.error<Any?>(IOException("io")).subscribe(ObjectHolder(forwarded, null, 5))
        forwarded.assertError(IOException::class.java)
        val completed = TestObserver<Any?>()
        Completable.complete().subscribe(ObjectHolder(completed, object : CompletionMarker {}, 0))
        // A completion seen through a CompletionMarker comes out as the single value "".
        completed.assertValue("")
    }

    @Test fun releasedSessionClosesCameraWhenLast() {
        var closes = 0
        // The device counts its own closes; the others argument puts extra sessions in the
        // releasing list beside the one being released.
        fun camera(state: CameraController.State, error: Int = 0, others: Int = 0) = CameraController("0").apply {
            this.state = state; deviceError = error; cameraDevice = AutoCloseable { closes++ }
            repeat(others) { releasingSessions += CaptureSession() }
        }
        // The session is registered as releasing before onSuccess runs, as the real release order
        // needs.
        fun release(c: CameraController) = CaptureSession().also { c.releasingSessions += it; ObjectHolder(it, c, 7).onSuccess(null) }
        // In each of these four states, releasing the only pending session closes the device and
        // clears it. REOPENING closes only when deviceError is nonzero.
        for (c in listOf(camera(CameraController.State.RELEASING), camera(CameraController.State.CLOSING),
                camera(CameraController.State.REOPENING_QUIRK), camera(CameraController.State.REOPENING, error = 3))) {
            release(c)
            assertNull(c.cameraDevice)
        }
        assertEquals(4, closes)
        // Another session is still releasing, so the device stays open.
        val busy = camera(CameraController.State.RELEASING, others = 1)
        release(busy)
        // REOPENING with error 0 does not close.
        val idle = camera(CameraController.State.REOPENING)
        release(idle)
        val opened = camera(CameraController.State.OPENED)
        release(opened)
        assertEquals(4, closes)
        // Even in OPENED, where nothing closes, the released session leaves the releasing list.
        assertTrue(opened.releasingSessions.isEmpty())
    }

    @Test fun sqlQueryBindsArgsInOrder() {
        val bound = mutableListOf<String>()
        val program = object : SqlProgram {
            override fun bindNull(index: Int) { bound += "$index:null" }
            override fun bindLong(index: Int, value: Long) { bound += "$index:$value" }
            override fun bindDouble(index: Int, value: Double) { bound += "$index:$value" }
            override fun bindString(index: Int, value: String) { bound += "$index:'$value'" }
            override fun bindBlob(index: Int, value: ByteArray) { bound += "$index:blob${value.size}" }
        }
        // Indexes are 1-based. Int binds as long, String as string, null as null, true as 1, Float
        // 2.5f as double 2.5 and a ByteArray as a blob.
        val query = ObjectHolder("SELECT * FROM t WHERE a=? AND b=?", arrayOf(1, "x", null, true, 2.5f, byteArrayOf(1, 2)))
        query.bindTo(program)
        assertEquals("SELECT * FROM t WHERE a=? AND b=?", query.getSql())
        assertEquals(listOf("1:1", "2:'x'", "3:null", "4:1", "5:2.5", "6:blob2"), bound)
        // A query with no arguments binds nothing, so the list stays at 6.
        ObjectHolder("SELECT 1").bindTo(program)
        assertEquals(6, bound.size)
        // An argument of a type with no bind method is rejected with IllegalArgumentException.
        try { ObjectHolder("SELECT ?", arrayOf(Any())).bindTo(program); throw AssertionError() } catch (e: IllegalArgumentException) {}
    }

    @Test fun authTokenClearOverBinder() {
        val seen = mutableListOf<String?>()
        // The fake service records the transaction code, the first string in the parcel and the
        // "k" entry of whatever Bundle e.a returns, then replies with no exception and the given
        // reply through e.b.
        fun service(reply: Bundle?) = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, out: Parcel?, flags: Int): Boolean {
                // enforceInterface throws SecurityException if the caller wrote a different
                // interface token.
                data.enforceInterface("com.google.android.auth.IAuthManagerService")
                seen += "$code:${data.readString()}:${(e.a(data, Bundle.CREATOR) as Bundle?)?.getString("k")}"
                out!!.writeNoException()
                e.b(out, reply)
                return true
            }
        }
        val extras = Bundle().apply { putString("k", "v") }
        // A reply holding booleanResult gives a null return, and the recorded line shows code 2,
        // the token and the extras value.
        assertNull(ObjectHolder("token", extras, 0).call(service(Bundle().apply { putBoolean("booleanResult", true) })))
        assertEquals("2:token:v", seen.single())
        try {
            // An "Error" entry in the reply becomes an AuthException carrying that text.
            ObjectHolder("token", null, 0).call(service(Bundle().apply { putString("Error", "BadAuthentication") }))
            throw AssertionError()
        } catch (e: AuthException) { assertEquals("BadAuthentication", e.message) }
        // A null reply is reported as an IOException.
        try { ObjectHolder("token", null, 0).call(service(null)); throw AssertionError() } catch (e: IOException) {
            assertEquals("Service unavailable.", e.message)
        }
    }
}
