/*
 * Exercises DispatchRunnable, whose run method performs one action chosen by a numeric id on a
 * single target object; a second constructor pairs a frame consumer with a frame. Each test builds
 * a runnable, runs it synchronously and checks the target's state afterwards. The cases cover
 * camera and video hand-offs, content-capture text diffing, countdown and gate objects,
 * stored-preference and start-up trace reporting, font loading, and view layout and retry
 * scheduling. Some cases run the same runnable several times to show that state set by one run
 * governs the next.
 */
package app.bridge

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.r1_2
import androidx.camera.core.Preview
import androidx.work.impl.utils.futures.SettableFuture
import app.accessibility.ContentCaptureSync
import app.bridge.*
import app.camera.CameraSession
import app.emoji.FontMetadataLoader
import app.lifecycle.*
import app.messaging.PendingIntentWork
import app.nodes.SemanticsKeys
import app.registry.*
import app.semantics.*
import app.tasks.PendingCounter
import app.text.RichText
import app.video.*
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.ArrayDeque
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Runs inline, so assertions can read the target's state right after the call.
     */
    private fun run(target: Any?, id: Int) = DispatchRunnable(target, id).run()
    private val frame = object : ImageFrame {}

    @Test fun cameraAndVideoTasks() {
        val got = ArrayList<ImageFrame>()
        val relay = FrameRelay { got.add(it) }.apply { pendingFrame = frame }
        // The pending frame is delivered once and cleared, so the second run adds nothing; the
        // frame-consumer constructor adds the second frame.
        run(relay, 0); run(relay, 0)
        DispatchRunnable(app.camera.FrameConsumer { got.add(it) }, frame).run()
        assertEquals(listOf(frame, frame), got)
        var updates = 0
        // Id 3 updates the camera session when one is attached and does nothing, without error,
        // when it is absent.
        run(CameraHandle(r1_2().apply { a = CameraSession { updates++ } }), 3)
        run(CameraHandle(r1_2()), 3)
        assertEquals(1, updates)
        val owner = r1_2().apply { e = UseCaseRegistry().apply { entries[RegistryKey("p")] = 1 } }
        // Id 26 closes the owner and empties the use-case registry held in its field.
        run(owner, 26)
        assertTrue(owner.closed && (owner.e as UseCaseRegistry).entries.isEmpty())
        val redone = ArrayList<Any?>()
        val recorder = object : Recorder({ it.run() }) {
            override fun setupFuture() = SettableFuture<Any>().apply { set(1) }
            override fun setupVideo(request: Any?, settings: Any?) { redone.add(request) }
        }
        val retry = SetupRetry(recorder, "req", null, 2)
        // Id 28 reruns video setup with the stored request while the retry is live; once
        // cancelled, a second run makes no setup call, so only one "req" is recorded.
        run(com.reactnativecommunity.geolocation.n_2().apply { c = retry }, 28)
        retry.cancelled = true
        run(com.reactnativecommunity.geolocation.n_2().apply { c = retry }, 28)
        assertEquals(listOf<Any?>("req"), redone)
        // Id 1 makes the preview issue one surface request.
        val preview = Preview().also { run(it, 1) }
        assertEquals(1, preview.surfaceRequests)
    }

    @Test fun contentCaptureReportsTextChanges() {
        fun node(id: Int, text: String?) = NodeWithBounds(SemanticsNode(id, SemanticsConfig(
            if (text == null) emptyMap() else mapOf(SemanticsKeys.text to listOf(RichText(text))))))
        // Node 2 has no text, so it never yields a text change.
        var nodes = mapOf(1 to node(1, "a"), 2 to node(2, null))
        val view = object : ContentCaptureSync.View() {
            override val root = SemanticsNode(0, SemanticsConfig(emptyMap()))
            override val nodes get() = nodes
        }
        val sync = ContentCaptureSync(view)
        // The first run reports node 1's text against an empty previous snapshot.
        run(sync, 6)
        assertEquals(listOf(1 to "a"), sync.textChanges)
        nodes = mapOf(1 to node(1, "b"), 2 to node(2, null))
        run(sync, 6)
        // The second run finds nothing new, so after the change from a to b only one entry is
        // added and no update stays pending.
        run(sync, 6)
        assertEquals(listOf(1 to "a", 1 to "b"), sync.textChanges)
        assertFalse(sync.pendingUpdate)
        sync.active = false
        nodes = emptyMap()
        run(sync, 6)
        // While inactive, a run keeps the previous snapshot of two nodes instead of taking the
        // empty map.
        assertEquals(2, sync.previousNodes.size)
    }

    @Test fun countersGatesAndEntries() {
        val counter = PendingCounter(2)
        // Each run of id 9 counts one down: two runs finish a counter that started at 2, and a
        // third run records IllegalStateException as its error.
        run(counter, 9); assertFalse(counter.finished)
        run(counter, 9); assertTrue(counter.finished)
        run(counter, 9); assertTrue(counter.error is IllegalStateException)
        // A closed counter ignores the run, so its pending count stays at 1.
        val closed = PendingCounter(1).apply { closed = true }.also { run(it, 9) }
        assertEquals(1L, closed.pendingCount)
        val log = ArrayList<String>()
        run(ManagedCloseable { log.add("close") }, 10)
        // Id 11 sets requested before calling advance, which is why the gate logs true.
        run(object : ReleaseGate() { override fun advance() { log.add("gate $requested") } }, 11)
        val entries = EntryMap().apply { put("a", ManagedEntry { log.add("refresh") }) }
        run(app.plugins.EntryOwner(entries), 13)
        run(app.plugins.EntryOwner(), 13)
        // The entry map refreshes its entries both when it sits in an EntryOwner with id 13 and in
        // the fourth slot of an ObjectBundle with id 20; an empty owner refreshes nothing.
        run(app.holders.ObjectBundle(null, null, null, entries), 20)
        run(app.notifications.PendingNotifier { log.add("flush") }, 21)
        // Id 22 hands the consumer a granted result with no dialog shown.
        run(ResultConsumer { log.add("$it") }, 22)
        assertEquals(listOf("close", "gate true", "refresh", "refresh", "flush", "PermissionResult(status=GRANTED, dialogShown=false)"), log)
    }

    @Test fun serviceTasks() {
        val prefs = ctx.getSharedPreferences("q", 0)
        // Id 17 writes each queued item followed by the separator into the key, so a and b become
        // "a,b,".
        run(app.holders.ObjectBundle(prefs, "k", ",", ArrayDeque(listOf("a", "b"))), 17)
        assertEquals("a,b,", prefs.getString("k", null))
        val finished = ArrayList<Any?>()
        run(PendingIntentWork(Intent("act")) { finished.add("done") }, 18)
        assertEquals(1, finished.size)
        val trace = AppStartTrace().apply {
            e = AppStartTrace.Timer(10); f = AppStartTrace.Timer(20); g = AppStartTrace.Timer(35); h = AppStartTrace.Timer(50)
            i = AppStartTrace.Session { "session" }; b = AppStartTrace.TraceDispatcher { it.run() }
        }
        // The record spans first to last timer, 50 - 10 = 40, and the children cover each step
        // between timers: 20 - 10 = 10, 35 - 20 = 15, 50 - 35 = 15.
        run(trace, 24)
        val record = trace.b.logged.single()[0] as app.perfmetrics.TraceRecord
        assertEquals(40L, record.duration)
        assertEquals(listOf(10L, 15L, 15L), record.children.map { it.duration })
        val loaded = ArrayList<Any>()
        val loader = object : FontMetadataLoader(ctx) {
            override fun fetchFont() = Font(Uri.parse("content://none"), 1)
        }
        // With no callback set, the first run reports nothing, which is why the list ends up with
        // a single entry.
        run(loader, 27)
        loader.loaderCallback = object : FontMetadataLoader.Callback {
            override fun onLoaded(metadata: Any) { loaded.add(metadata) }
            override fun onFailed(error: Throwable) { loaded.add(error.message!!) }
        }
        // The fetched font carries status 1, so the loader reports a failure naming that status
        // and then cleans up.
        run(loader, 27)
        assertEquals(listOf<Any>("fetchFonts result is not OK. (1)"), loaded)
        assertTrue(loader.cleanedUp)
    }

    @Test fun viewTasks() {
        val host = com.reactnativepagerview.NestedScrollableHost(ctx).also { run(it, 2) }
        assertTrue(host.didSetInitialIndex)
        val behavior = com.google.android.material.sidesheet.SideSheetBehavior<View>().apply { h = 2 }
        // Id 7 moves the behavior to the task's target state and clears the task's posted flag.
        val settle = app.sidesheet.SettleTask(behavior, 3).apply { posted = true }
        run(settle, 7)
        assertEquals(3, behavior.state)
        assertFalse(settle.posted)
        val layout = com.google.android.material.textfield.TextInputLayout(ctx)
        run(layout, 16)
        // Id 16 requests layout on the layout's inner view.
        assertTrue(layout.d.isLayoutRequested)
        var attempts = 0
        val scheduler = object : app.retry.RetryScheduler() {
            override val retryRunnable = Runnable { attempts += 10 }
            override fun attempt() { attempts++; throw app.retry.RetryableException("again") }
        }
        run(scheduler, 8)
        // Id 8 calls attempt once; the retryable exception schedules the retry runnable on the
        // main looper, and idling one second runs it, giving 1 + 10 = 11.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(11, attempts)
    }
}
