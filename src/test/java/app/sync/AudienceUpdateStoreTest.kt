/*
 * Drives AudienceUpdateStore, whose fields primary, secondary, tertiary and lock take a different
 * role in each test. The roles are a pending audience-update queue with a sender and recorder, a
 * preferences DAO over a Room database, an Rx observer, a crash record built from an exception,
 * and a builder with required fields. The same fields also serve audience condition checks, bitmap
 * pools and an expression interpreter. Each test assigns the fields before calling anything, as
 * pendingStore does, because the methods under test read them directly.
 */
package app.sync

import L4.a_2
import android.graphics.Bitmap
import app.sync.*
import com.google.android.gms.internal.measurement.Z0_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.h
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2 as Ref
import com.urbanairship.PreferenceDataDatabase_Impl
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.PriorityQueue
import java.util.concurrent.locks.ReentrantLock

@RunWith(RobolectricTestRunner::class)
class AudienceUpdateStoreTest {
    /**
     * The preference key under which pending updates are stored. The last test writes a malformed
     * value under it.
     */
    private val key = "com.urbanairship.channel.PENDING_AUDIENCE_UPDATES"

    private fun pendingStore(status: Int, sent: MutableList<List<*>>) = AudienceUpdateStore().apply {
        lock = ReentrantLock()
        primary = t_2()
        // The sender records the tags of each upload and answers with the given status.
        secondary = d0.a_2(client = { _, tags, _, _, _ -> sent += tags; qd.r_2(status) })
        tertiary = k4.R0(R2.j_2())
    }

    @Test fun pendingUpdatesAreMergedSentAndRemoved() {
        val sent = mutableListOf<List<*>>()
        val store = pendingStore(200, sent)
        // The duplicated tag is sent only once.
        store.addPendingAudienceUpdate(listOf("t1", "t1"))
        store.addPendingAudienceUpdate(contacts = arrayListOf("a1"))
        // An update with no tags and no contacts is not stored, so two updates remain.
        store.addPendingAudienceUpdate(emptyList<Any>(), arrayListOf<Any>(), null)
        assertEquals(2, store.getPendingAudienceUpdate().size)
        // A successful upload returns true, records a refresh for the channel and empties the
        // queue.
        assertTrue(runBlocking { store.refreshFeatureFlag("channel") })
        assertEquals(listOf(Kd.g_2("t1")), sent.single())
        assertEquals("channel", ((store.tertiary as k4.R0).d as R2.j_2).recorded.map { (it as Tc.j_2).identifier }.single())
        assertEquals(emptyList<Any>(), store.getPendingAudienceUpdate())

        val refused = pendingStore(500, sent)
        refused.addPendingAudienceUpdate(listOf("t2"))
        // A refused upload returns false and leaves the update queued.
        assertFalse(runBlocking { refused.refreshFeatureFlag("channel") })
        assertEquals(1, refused.getPendingAudienceUpdate().size)

        val read = refused.getPendingAudienceUpdate()
        // An update added after the read survives removing that earlier snapshot, so only the late
        // tags remain.
        refused.addPendingAudienceUpdate(listOf("late"))
        refused.removeUpdates(read)
        assertEquals(listOf(Kd.g_2("late")), refused.getPendingAudienceUpdate().single().a)

        (refused.primary as t_2).m(key, Kd.g_2.B(listOf(Kd.c_2(mapOf("tags" to Kd.g_2("not a list"))))))
        // A stored value whose tags field is not a list reads as no pending updates.
        assertEquals(emptyList<Any>(), refused.getPendingAudienceUpdate())
        // Removing from that unreadable store must not throw.
        refused.removeUpdates(read)
    }

    @Test fun preferencesDaoReadsAndWritesRows() {
        val db = PreferenceDataDatabase_Impl()
        // Room's generated insertion adapter for the preferences table.
        val insert = object : Nd.q_2(db) {
            override fun createQuery() = "INSERT OR REPLACE INTO `preferences` (`_id`,`value`) VALUES (?,?)"
            override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, row: Any?) {
                val entity = row as p_2
                // A null column is bound as SQL NULL rather than as a string.
                if (entity.key == null) statement.d0(1) else statement.L(1, entity.key)
                if (entity.value == null) statement.d0(2) else statement.L(2, entity.value)
            }
        }
        val dao = AudienceUpdateStore().apply { primary = db; secondary = insert; tertiary = q_2(db) }
        dao.savePreference(p_2("a", "1"))
        dao.savePreference(p_2("b", null))
        // INSERT OR REPLACE keeps one row per key, so writing a again replaces 1 with 2.
        dao.savePreference(p_2("a", "2"))
        assertEquals(listOf(p_2("a", "2"), p_2("b", null)), dao.getAllPreferences().sortedBy { it.key })
        assertEquals(p_2("b", null), dao.getPreference("b"))
        // A null key finds no row.
        assertNull(dao.getPreference(null))
        // Deleting with a null key removes nothing. Deleting with a removes that row and leaves b.
        dao.executeWithKey(null)
        dao.executeWithKey("a")
        assertEquals(listOf("b"), dao.getAllKeys())
    }

    @Test fun observerTakesOneUpstreamAndForwardsErrors() {
        val done = sf.p0_2()
        val errors = mutableListOf<Throwable>()
        val observer = AudienceUpdateStore(jf.a_2(2), null, Af.a_2 { errors += it }, null).apply { secondary = done }
        val upstream = Disposable.empty()
        val second = Disposable.empty()
        observer.e(upstream)
        // A no-op error handler is installed around the second subscription, so anything that call
        // reports to RxJavaPlugins is swallowed.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { }
        observer.e(second)
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset()
        // The second upstream is disposed instead of replacing the first, which stays at index 1
        // of the reference array.
        assertTrue(second.isDisposed)
        assertSame(upstream, (observer.primary as jf.a_2).get(1))
        observer.c()
        assertTrue(done.d)
        val failure = IllegalStateException()
        // An error disposes the upstream and reaches the error callback exactly once.
        observer.b(failure)
        assertTrue(upstream.isDisposed)
        assertEquals(listOf<Throwable>(failure), errors)
    }

    @Test fun crashDataNestsCausesAndRequiresFields() {
        val cause = IllegalArgumentException("root")
        // With a depth of 1, the top exception's cause becomes one nested record, and that
        // record's own cause is null.
        val record = AudienceUpdateStore(RuntimeException("top", cause), d0.a_2(maxDepth = 1))
        assertEquals("top", record.primary)
        assertEquals(1, (record.tertiary as Array<*>).size)
        val nested = record.lock as AudienceUpdateStore
        assertEquals(listOf("root", IllegalArgumentException::class.java.name, null), listOf(nested.primary, nested.secondary, nested.lock))

        val os = AudienceUpdateStore().apply { primary = 29; secondary = "14"; tertiary = "b1"; lock = false }
        assertEquals(l8.O_2("14", 29, false, "b1"), os.build())
        // Building without all required fields throws, and the message names each missing field.
        val message = assertThrows(IllegalStateException::class.java) { AudienceUpdateStore().apply { primary = 1 }.build() }.message
        assertEquals("Missing required properties: version buildVersion jailbroken", message)
    }

    @Test fun audienceChecksMatchWhenUnconstrained() {
        val tracker = Sc.d_2()
        val store = AudienceUpdateStore().apply { secondary = tracker; primary = zc.h(setOf("id1"), "v") }
        // A condition with no constraints matches.
        assertTrue(store.matchesAppState(Uc.g_2(null, null, null)))
        // A foreground requirement fails until the tracker's flag is set, while a background
        // requirement matches before that.
        assertFalse(store.matchesAppState(Uc.g_2(null, null, Uc.c_2.FOREGROUND)))
        assertTrue(store.matchesAppState(Uc.g_2(null, null, Uc.c_2.BACKGROUND)))
        tracker.b.value = true
        assertTrue(store.matchesAppState(Uc.g_2(null, null, Uc.c_2.FOREGROUND)))
        // An empty id or an empty value list counts as unconstrained and matches. Only an id or
        // value outside the store's set fails.
        assertEquals(listOf(true, true, false), listOf("id1", "", "id2").map { store.matchesListedId(Uc.g_2(null, it, null)) })
        assertEquals(listOf(true, true, false), listOf(listOf("v"), emptyList(), listOf("w")).map { store.matchesAnyValue(Uc.g_2(it, null, null)) })
    }

    @Test fun poolsTrimAndInterpreterEvaluates() {
        val pools = AudienceUpdateStore(0)
        // 130 bitmaps with heights cycling through 1 to 3: the first 70 go to the first pool and
        // the other 60 to the second.
        val bitmaps = List(130) { Bitmap.createBitmap(1, 1 + it % 3, Bitmap.Config.ARGB_8888) }
        bitmaps.forEachIndexed { i, b -> ((if (i < 70) pools.primary else pools.secondary) as PriorityQueue<Any>).add(a_2(b)) }
        pools.trimToLimit()
        // Trimming recycles 11 bitmaps, all from the first pool, which drops from 70 to 59 while
        // the second stays at 60.
        assertEquals(listOf(59, 60), listOf(pools.primary, pools.secondary).map { (it as PriorityQueue<*>).size })
        assertEquals(11, bitmaps.count { it.isRecycled })
        pools.addTertiaryPair(object : d3.e {}, String::class.java)
        val lists = AudienceUpdateStore().apply { secondary = ArrayList<Any?>() }
        lists.addSecondaryPair(object : f3.b_2 {}, Int::class.java)
        assertEquals(listOf(1, 1), listOf(pools.tertiary, lists.secondary).map { (it as List<*>).size })

        val interpreter = AudienceUpdateStore(9)
        val scope = interpreter.tertiary as L8.s_2
        // With no expressions, evaluate returns a shared instance. A fresh interpreter reads
        // runtime.counter as 3.0.
        assertSame(o_2.L0, interpreter.evaluate(scope))
        assertSame(g0_2.a, interpreter.evaluate(scope, Z0_2(Ref("runtime.counter")), Z0_2(n_2("require", "internal.platform"))))
        assertEquals(h(3.0), interpreter.evaluate(scope, Z0_2(Ref("runtime.counter"))))
    }
}
