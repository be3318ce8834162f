/*
 * Tests AnalyticsUploader in two roles. First, as a queue that delivers events to a set of
 * listeners and reports finished iterations on a looper. Second, as the owner of the analytics
 * store, which opens, migrates or moves the events database and schedules the upload job.
 */
package app.analytics

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.y
import app.analytics.AnalyticsUploader
import app.analytics.EventDao
import app.listeners.*
import app.sync.DataStore
import config.RuntimeConfig
import java.io.File
import java.util.concurrent.*
import jobs.JobDispatcher
import listeners.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsUploaderTest {
    @Test fun listenerEventsRunInOrderAndFinishIterations() {
        val got = ArrayList<String>()
        val finished = ArrayList<String>()
        val a = ListenerEntry("a"); val b = ListenerEntry("b")
        val set = CopyOnWriteArraySet(listOf(a, b))
        // The final callback gets each listener and the flags gathered in its iteration, once per
        // listener when that iteration finishes.
        val queue = AnalyticsUploader(set, Looper.getMainLooper(), HandlerFactory.DEFAULT) { l, f -> finished.add("$l ${f.contains(1)}") }
        queue.addAndDrain(1) { l ->
            got.add("1 $l")
            // An event added while draining is queued behind the current one, so every listener
            // sees event 1 before the nested event.
            if (l == "a") queue.addAndDrain(-1) { got.add("nested $it") }
        }
        queue.drainPending()
        assertEquals(listOf("1 a", "1 b", "nested a", "nested b"), got)
        // Iteration-finished callbacks are posted to the main looper, so they appear only after it
        // idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a true", "b true"), finished)
        queue.addAndDrain(2) { }
        // Marking listeners ready finishes each pending iteration, this time without flag 1,
        // releases the listeners and empties the set.
        queue.markListenersReady()
        assertEquals(listOf("a true", "b true", "a false", "b false"), finished)
        assertTrue(a.released && set.isEmpty())
    }

    @Test fun eventsDatabaseMigratesFromVersion1OnFirstUse() {
        val app = RuntimeEnvironment.getApplication()
        // Creates the k2 database at version 1 with snake_case columns and two rows sharing
        // event_id e1.
        SQLiteDatabase.openOrCreateDatabase(File(app.dataDir, "k2_analytics"), null).use { old ->
            old.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, type TEXT, event_id TEXT, time TEXT, data TEXT, session_id TEXT, event_size INTEGER)")
            old.execSQL("INSERT INTO events VALUES (1, 't', 'e1', 'x', '{}', 's', 2), (2, 't', 'e1', 'x', '{}', 's', 2)")
            old.version = 1
        }
        val db = (AnalyticsUploader(app, DataStore(app.getSharedPreferences("analytics", 0)), RuntimeConfig(RuntimeConfig.Options("k2"))).eventDao as EventDao).database
        val rows = db.query(y.b(1, "SELECT id, eventId FROM events WHERE sessionId = ?").apply { L(1, "s") }).use { c ->
            generateSequence { if (c.moveToNext()) "${c.getInt(0)} ${c.getString(1)}" else null }.toList() }
        // Opening through the uploader migrates to version 3: columns become camelCase and the
        // duplicate event id keeps only row 1.
        assertEquals(listOf("1 e1"), rows)
        assertEquals(3, db.query(y.b(0, "PRAGMA user_version")).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test fun uploadIsScheduledAndStoreMoved() {
        val app = RuntimeEnvironment.getApplication()
        val old = File(app.dataDir, "com.urbanairship.databases/k1_ua_analytics.db").apply { parentFile!!.mkdirs(); writeText("db") }
        val prefs = DataStore(app.getSharedPreferences("analytics", 0))
        val uploader = AnalyticsUploader(app, prefs, RuntimeConfig(RuntimeConfig.Options("k1")))
        // Construction moves the old database file to k1_analytics under the data dir with its
        // contents intact.
        assertFalse(old.exists())
        assertEquals("db", File(app.dataDir, "k1_analytics").readText())
        val pending = (JobDispatcher.shared(app) as jobs.ScheduledJobs).pending
        uploader.scheduleUpload(10, TimeUnit.SECONDS)
        val first = pending["ACTION_SEND"]!!
        // The first request schedules ACTION_SEND with the delay in milliseconds, requiring
        // network, and stores the planned send time.
        assertEquals(10000L, first.initialDelay)
        assertTrue(first.requiresNetwork)
        val sendTime = prefs.getLong("com.urbanairship.analytics.SCHEDULED_SEND_TIME", 0)
        assertTrue(sendTime > System.currentTimeMillis() + 9000)
        uploader.scheduleUpload(60, TimeUnit.SECONDS)
        // A later time leaves the scheduled job untouched, while an earlier one replaces it with
        // the shorter delay.
        assertSame(first, pending["ACTION_SEND"])
        uploader.scheduleUpload(1, TimeUnit.SECONDS)
        assertEquals(1000L, pending["ACTION_SEND"]!!.initialDelay)
    }
}
