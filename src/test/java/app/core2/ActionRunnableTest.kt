/*
 * Tests ActionRunnable, whose kind number picks what run does with its target. The cases cover
 * batch dispatch, task execution, session callbacks, completers, animation results,
 * capture-session teardown, closing a stream, event sending, UI nudges, activity recreation and
 * event deletion. Each test builds a target, calls the run helper and checks side effects such as
 * logs, database rows or view state.
 */
package app.core2

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.HandlerThread
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import androidx.camera.extensions.internal.sessionprocessor.SessionProcessorBase
import app.bridge4.EventCollector
import app.concurrent.ResultCompleter
import app.events.EventManager
import app.events.storage.EventDaoImpl
import app.task.AnimationTask
import app.work.CompleterHolder
import com.facebook.react.views.textinput.ReactEditText
import com.facebook.react.views.view.ReactViewGroup
import com.swmansion.worklets.AndroidUIScheduler
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {
    /**
     * Builds one ActionRunnable and runs it at once, so each call is exactly one action.
     */
    private fun run(target: Any?, kind: Int) = ActionRunnable(target, kind).run()

    @Test fun taskPlumbingDispatchesAndClearsBatches() {
        val batches = ArrayList<List<Any?>>()
        // The sink records each batch and then throws, to show that pending is cleared even when
        // dispatch fails.
        val dispatcher = BatchDispatcher { batches.add(it); throw IllegalStateException("sink down") }
        // With nothing pending, kind 2 sends no batch, so only one batch is recorded in total.
        run(dispatcher, 2)
        dispatcher.pending.addAll(listOf("a", "b"))
        runCatching { run(dispatcher, 2) }
        assertEquals(listOf(listOf<Any?>("a", "b")), batches)
        assertTrue(dispatcher.pending.isEmpty())
        var executed = 0
        run(TaskHolder { executed++ }, 0)
        val delivered = ArrayList<SessionCallback>()
        val sessions = linkedSetOf<SessionCallback>(SessionCallback { delivered += it }, SessionCallback { delivered += it })
        // Kind 3 calls each callback with itself, in the set's insertion order.
        run(sessions, 3)
        assertEquals(1 to sessions.toList(), executed to delivered)
        val completer = ResultCompleter()
        val holder = CompleterHolder(completer)
        run(holder, 18)
        // The second run finds the completer already cleared and does nothing more.
        run(holder, 18)
        assertTrue(completer.isDone)
        assertNull(holder.completer)
    }

    @Test fun animationResultGoesToTheMatchingListeners() {
        val task = AnimationTask()
        val got = ArrayList<Any?>()
        task.successListeners += AnimationTask.Listener { got += "ok:$it" }
        // With no result yet, no listener is called.
        run(task, 7)
        task.result = AnimationTask.Result("comp", null)
        run(task, 7)
        val error = RuntimeException("bad")
        task.result = AnimationTask.Result(null, error)
        // A failure with no failure listener is logged as a warning under the LOTTIE tag.
        run(task, 7)
        assertTrue(ShadowLog.getLogsForTag("LOTTIE").any { it.throwable === error && it.type == Log.WARN })
        task.failureListeners += AnimationTask.Listener { got += it }
        // Once a failure listener exists, the error goes to it. The success listener has still
        // fired only once, with "comp".
        run(task, 7)
        assertEquals(listOf("ok:comp", error), got)
    }

    @Test fun sessionDeInitClosesSurfacesAndQuitsThreadOnce() {
        val processor = SessionProcessorBase("0")
        var closed = 0
        processor.d += SessionProcessorBase.OutputSurface { closed++ }
        processor.a[1] = "img"
        processor.c = HandlerThread("processor").apply { start() }
        val thread = processor.c
        // Running teardown twice closes the surface once and counts both de-init calls. The
        // expected list also checks h_3 is -1.
        run(ProcessingCaptureSession(3, processor), 4)
        run(ProcessingCaptureSession(3, processor), 4)
        assertEquals(listOf(1, 2, -1), listOf(closed, processor.deInitCount, processor.h_3))
        // Waits up to one second for the handler thread to quit before checking it is dead.
        thread.join(1000)
        assertTrue(processor.d.isEmpty() && processor.a.isEmpty() && processor.c == null && !thread.isAlive)
        var read = false
        // Kind 5 closes the stream and swallows the IOException that close throws.
        run(object : ByteArrayInputStream(ByteArray(1)) { override fun close() { read = true; throw java.io.IOException() } }, 5)
        assertTrue(read)
        val collector = EventCollector()
        run(collector, 8)
        // Kind 8 sends a single event with code 1028 and releases the listeners.
        assertEquals(listOf(1028), collector.sent)
        assertTrue(collector.listeners.released)
    }

    @Test fun uiNudgesSkipNullAndInactiveTargets() {
        val scheduler = AndroidUIScheduler()
        run(scheduler, 10)
        scheduler.b.set(false)
        // With scheduler.b false the second run triggers nothing, so triggered stays at 1.
        run(scheduler, 10)
        assertEquals(1, scheduler.triggered)
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val child = ReactViewGroup(context).also(parent::addView)
        // Kind 17 removes the view from its parent. Null targets for kinds 17 and 15 are skipped
        // without error.
        run(child, 17)
        run(null, 17)
        run(null, 15)
        assertEquals(0, parent.childCount)
        val input = ReactEditText(context).apply { isFocusableInTouchMode = true }
        // Kind 15 gives the input focus, which needs focusable-in-touch-mode set above.
        run(input, 15)
        assertTrue(input.isFocused)
    }

    @Test fun recreateSkipsFinishingActivities() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        run(activity, 14)
        // Recreation happens on the main looper, so the looper must be drained before the old
        // instance shows as destroyed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isDestroyed)
        val finishing = Robolectric.buildActivity(Activity::class.java).setup().get().apply { finish() }
        // A finishing activity is not recreated and stays undestroyed.
        run(finishing, 14)
        assertTrue(!finishing.isDestroyed)
    }

    @Test fun eventManagerDeletesEveryStoredEvent() {
        // An in-memory database with two rows in events.
        val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE events (id INTEGER)")
            execSQL("INSERT INTO events VALUES (1), (2)")
        }
        val dao = EventDaoImpl(AnalyticsDatabase_Impl(db))
        // Kind 19 removes every row and logs the deletion under the UALib tag.
        run(EventManager(EventManager.EventStore(dao)), 19)
        assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(db, "events"))
        assertEquals("Deleting all events.", ShadowLog.getLogsForTag("UALib").last().msg)
    }
}
