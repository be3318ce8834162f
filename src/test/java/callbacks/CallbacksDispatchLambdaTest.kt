/*
 * Checks DispatchLambda, which pairs a target with an integer id and, when invoked with one
 * argument, runs the behaviour that id selects on that target. The call helper builds a fresh
 * lambda for every invocation, so only state kept on the targets carries between calls. The tests
 * group ids by outcome: content descriptions on views, layout alignment lines, a channel job
 * tracker, audience and contact overrides, futures, font caching, predicates and small value
 * conversions.
 */
package callbacks

import android.content.res.Configuration
import android.net.Uri
import android.view.View
import app.sync.AudienceUpdateStore
import app.sync.t_2
import audience.ChannelOverrides
import audience.ContactOverrides
import callbacks.DispatchLambda
import com.urbanairship.android.layout.widget.CheckableView
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView
import contacts.ChannelJobTracker
import contacts.ChannelUpdateResult
import fonts.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import layout.*
import operations.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.EmailPlatform
import preferences.SmsPlatform
import reflection.TypeProjection
import reflection.Variance
import schedules.ScheduledItem
import schedules.TimeWindow
import java.util.concurrent.locks.ReentrantLock

@RunWith(RobolectricTestRunner::class)
class CallbacksDispatchLambdaTest {
    private val app = org.robolectric.RuntimeEnvironment.getApplication()
    private fun call(target: Any?, id: Int, p0: Any?) = DispatchLambda(target, id).invoke(p0)

    @Test fun contentDescriptionsAreSet() {
        val checkable = CheckableView(app)
        call(checkable, 2, "accept")
        // With 2, the description goes on the view reached through checkableView; with 1, it is
        // set on the input view itself.
        assertEquals("accept", checkable.checkableView.a.contentDescription)
        val input = com.urbanairship.android.layout.view.TextInputView(app)
        call(input, 1, "name")
        assertEquals("name", input.contentDescription)
    }

    @Test fun alignmentLinesWalkUpToOwner() {
        val root = LayoutNode(null)
        // Offsets compose on the way up: the child sits at 5 in middle, and middle sits at 10 in
        // root.
        val middle = LayoutNode(root, 10).apply { lines["mid"] = 3 }
        val child = LayoutNode(middle, 5).apply { lines["base"] = 7 }
        val measurer = LayoutMeasurer(LayoutState(root, true))
        call(measurer, 7, LayoutState(child, true))
        // The child's line base 7 becomes 7 + 5 + 10 = 22, and the middle's mid 3 becomes 3 + 10 =
        // 13, both in root terms.
        assertEquals(mapOf("base" to 22, "mid" to 13), measurer.collected)
        val unplaced = LayoutMeasurer(LayoutState(root, true))
        call(unplaced, 7, LayoutState(child, false))
        // A state built with false adds no lines.
        assertTrue(unplaced.collected.isEmpty())
    }

    @Test fun channelJobToggles() {
        // The job body never finishes, so a started job stays active until it is cancelled. The
        // Unconfined dispatcher starts it at once on the calling thread.
        val tracker = ChannelJobTracker(CoroutineScope(Dispatchers.Unconfined)) { kotlinx.coroutines.awaitCancellation() }
        val idle = ChannelInfo("c1", false)
        // An info missing from channelJobs starts a job, stores it under that info and returns
        // (false, true).
        assertEquals(ChannelUpdateResult(false, true), call(tracker, 5, idle))
        val running = tracker.channelJobs.getValue(idle)
        val active = ChannelInfo("c1", true)
        // Re-keying the running job under the active info lets the next call find it.
        tracker.channelJobs[active] = running
        // For the active info, the job is cancelled and its entry removed, and the result is
        // (false, false).
        assertEquals(ChannelUpdateResult(false, false), call(tracker, 5, active))
        assertTrue(running.isCancelled)
        assertFalse(active in tracker.channelJobs)
    }

    @Test fun audienceOverridesMergeAndFilter() {
        // The lock and primary are set by hand before any pending update is added.
        val store = AudienceUpdateStore().apply { lock = ReentrantLock(); primary = t_2() }
        store.addPendingAudienceUpdate(listOf("t1"))
        store.addPendingAudienceUpdate(listOf("t2"), arrayListOf("a1"))
        // The two pending updates merge into two tags and one attribute, with subscriptions left
        // null.
        val channel = call(store, 21, null) as ChannelOverrides
        assertEquals(2, channel.tags!!.size)
        assertEquals(1, channel.attributes!!.size)
        assertNull(channel.subscriptions)

        val ops = listOf(ChannelSpec("user"), SwitchItem("ch", "sms"), DescriptionItem("d", "label"),
            ChannelSpec("other"), SwitchItem("late", "sms")).map { ConfigSnapshot.Entry(it) }
        // Five entries under the identity "contact" yield two channels and a tag list that is
        // empty rather than null.
        val snapshot = ConfigSnapshot(ConfigSnapshot.Identity("contact", true, null), ops)
        val contact = call(snapshot, 22, "contact") as ContactOverrides
        assertEquals(2, contact.channels!!.size)
        assertEquals(emptyList<Any>(), contact.tags)
        val none = ContactOverrides(null, null, null, null)
        // A different contact id, or a snapshot with no identity, gives overrides with all four
        // fields null.
        assertEquals(none, call(snapshot, 22, "someone else"))
        assertEquals(none, call(ConfigSnapshot(null, ops), 22, "contact"))
    }

    @Test fun futuresAreCompleted() {
        val failed = androidx.work.m_2<Any>()
        // With 16, the future fails with the wrapped cause. get therefore throws an
        // ExecutionException whose cause is the inner IllegalStateException, not the outer
        // RuntimeException.
        call(failed, 16, RuntimeException("outer", IllegalStateException("inner")))
        assertTrue(runCatching { failed.a.get() }.exceptionOrNull()!!.cause is IllegalStateException)
        val cancelled = androidx.work.m_2<Any>()
        // A CancellationException cancels the future instead of failing it, and a null argument
        // throws IllegalArgumentException.
        call(cancelled, 16, java.util.concurrent.CancellationException())
        assertTrue(cancelled.a.isCancelled)
        assertTrue(runCatching { call(androidx.work.m_2<Any>(), 16, null) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test fun fontsAreCachedWhenCacheable() {
        var loads = 0
        val loader = FontLoader(FontLoader.ResolverHolder(FontFamilyResolver { family, style -> loads++; "$family/$style" }))
        val request = FontRequest("serif", 400, 1, 0)
        assertEquals("serif/1", call(loader, 20, request))
        // The second call is served from the cache, so the resolver count stays at 1.
        assertEquals("serif/1", call(loader, 20, request))
        assertEquals(1, loads)
        // An entry marked false is not returned; the request resolves again to "serif/1".
        loader.cache.entries[request] = FontResult("stale", false)
        assertEquals("serif/1", call(loader, 20, request))
        val broken = FontLoader(FontLoader.ResolverHolder(FontFamilyResolver { _, _ -> error("io") }))
        // A resolver failure surfaces as an exception with the message "Could not load font".
        assertEquals("Could not load font", runCatching { call(broken, 20, request) }.exceptionOrNull()!!.message)
    }

    @Test fun predicates() {
        val input = ContactChannelDialogInputView(app).apply { h_3 = EmailPlatform() }
        // With an email platform, a non-blank address passes while blank and null fail. An SMS
        // platform accepts "555", and with no platform every value fails.
        assertEquals(true, call(input, 14, "a@b.c"))
        assertEquals(false, call(input, 14, "  "))
        assertEquals(false, call(input, 14, null))
        input.h_3 = SmsPlatform()
        assertEquals(true, call(input, 14, "555"))
        input.h_3 = null
        assertEquals(false, call(input, 14, "555"))
        val view = View(app).apply { transitionName = "hero" }
        // With 15, the result is true when the entry's view has a transition name in the list.
        assertEquals(true, call(listOf("hero"), 15, mapOf(1 to view).entries.first()))
        assertEquals(false, call(listOf("tail"), 15, mapOf(1 to view).entries.first()))
        val now = System.currentTimeMillis()
        // With 28, the result is true for a window containing now and false for one that ended 1
        // ms after the epoch. It is also true when there is no window.
        assertEquals(true, call(null, 28, ScheduledItem(TimeWindow(now - 1000, now + 60000))))
        assertEquals(false, call(null, 28, ScheduledItem(TimeWindow(0, 1))))
        assertEquals(true, call(null, 28, ScheduledItem(null)))
    }

    @Test fun otherValues() {
        val type = kotlin.jvm.internal.H_2(Int::class.javaPrimitiveType, false)
        // With 23, a projection is rendered: no variance gives "*", otherwise the variance keyword
        // followed by the type.
        assertEquals("*", call(null, 23, TypeProjection(null, type)))
        assertEquals("in java.lang.Integer", call(null, 23, TypeProjection(Variance.IN, type)))
        assertEquals("out String", call(null, 23, TypeProjection(Variance.OUT, "String")))
        val target = Any()
        // With 26, the result is "(this)" when the argument is the target itself; with 27, "x"
        // gives "x".
        assertEquals("(this)", call(target, 26, target))
        assertEquals("x", call(target, 27, "x"))
        // With 18, the uri's string is paired with MessageSource.APP.
        val ref = call(Uri.parse("app://c"), 18, "p") as messages.ClassifierRef
        assertEquals("app://c" to messages.MessageSource.APP, ref.uri to ref.source)
        val config = Configuration().apply { fontScale = 2f }
        val stored = runtime.MutableValue(Configuration())
        call(stored, 9, config)
        // Changing config after the call does not reach the stored value, so with 9 a copy is
        // stored rather than the instance.
        config.fontScale = 1f
        assertEquals(2f, stored.value.fontScale)
    }
}
