/*
 * Checks camera and storage helpers, several of which pick their behaviour by an integer id.
 * AnalyzeImageResolver runs an analysis on an executor and completes a future,
 * CaptureResultFunction maps inputs per mode, and StatementQuery picks SQL per id.
 * EventsDatabaseMigration rebuilds tables between versions. Robolectric supplies the media codec
 * list and an in-memory SQLite database.
 */
package app.bridge

import android.database.sqlite.SQLiteDatabase
import android.graphics.*
import android.media.*
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.room.RoomDatabase
import app.analytics.*
import app.bridge.*
import app.futures.FutureCompleter
import encoder.EncoderSettings
import encoderinfo.EncoderInfoWrapper
import java.util.concurrent.ExecutionException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import sqlite.SqlDatabase

@RunWith(RobolectricTestRunner::class)
class CameraStorageTest {
    /**
     * The only thing the analyzer reports here is whether it is detached.
     */
    private class Analyzer(override val isDetached: Boolean) : AnalyzerAdapter
    private val frame = object : ImageFrame {}

    @Test fun analyzeImageRunsOnExecutorAndCompletes() {
        val seen = ArrayList<ImageFrame>()
        val queued = ArrayList<Runnable>()
        val listener = AnalysisListener { image, _, _ -> seen.add(image) }
        val completer = FutureCompleter()
        // The executor only queues the task, so analysis happens when the test runs it.
        val resolver = AnalyzeImageResolver(Analyzer(false), { queued.add(it) }, frame, Matrix(), frame, Rect(), listener)
        // Attaching the completer returns the analyzeImage tag without analysing yet.
        assertEquals("analyzeImage", resolver.attachCompleter(completer))
        assertTrue(seen.isEmpty())
        queued.single().run()
        assertEquals(listOf(frame), seen)
        // After the run, the future completes with null.
        assertNull(completer.future.get())
        // A detached analyzer fails the future without analysing.
        val failed = FutureCompleter()
        // A direct executor runs at once, and a detached analyzer fails the future without calling
        // the listener.
        AnalyzeImageResolver(Analyzer(true), { it.run() }, frame, Matrix(), frame, Rect(), listener).attachCompleter(failed)
        assertTrue(runCatching { failed.future.get() }.exceptionOrNull() is ExecutionException)
        assertEquals(1, seen.size)
    }

    @Test fun captureResultFunctionCases() {
        assertSame(ProcessCameraProvider.b, CaptureResultFunction(1).apply(null))
        // Modes 3, 6 and 7 return constants, and 0 or an unknown id returns null, whatever the
        // input.
        assertEquals(true, CaptureResultFunction(3).apply(null))
        assertEquals(false, CaptureResultFunction(6).apply(null))
        assertEquals(false, CaptureResultFunction(7).apply(null))
        assertNull(CaptureResultFunction(0).apply(null))
        assertNull(CaptureResultFunction(42).apply(null))
        // Mode 5 returns true for [false, true] and false for an empty list.
        assertEquals(true, CaptureResultFunction(5).apply(listOf(false, true)))
        assertEquals(false, CaptureResultFunction(5).apply(emptyList<Boolean>()))
        // Registers one AVC encoder supporting surface input, so mode 2 can find it by MIME type.
        val codec = MediaCodecInfoBuilder.newBuilder().setName("enc.avc").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "video/avc") })
                .setIsEncoder(true).setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build())
            .build()
        ShadowMediaCodecList.addCodec(codec)
        val found = CaptureResultFunction(2).apply(EncoderSettings("video/avc")) as EncoderInfoWrapper
        assertEquals("enc.avc", found.info.name)
        // No encoder for the type: warned and null.
        assertNull(CaptureResultFunction(2).apply(EncoderSettings("video/hevc")))
    }

    @Test fun statementQueriesPickSqlById() {
        val db = object : RoomDatabase() {}
        assertEquals("DELETE FROM events WHERE eventId = ?", StatementQuery(db, 0).createQuery())
        // Ids 1 and 5 share one statement, and id 99 yields a statement with an expiry condition.
        assertEquals(StatementQuery(db, 1).createQuery(), StatementQuery(db, 5).createQuery())
        assertEquals("UPDATE workspec SET state=? WHERE id=?", StatementQuery(db, 19).createQuery())
        assertEquals("delete from cacheItems where `key` = ?", StatementQuery(db, 28).createQuery())
        assertTrue(StatementQuery(db, 99).createQuery().contains("expireOn < ?"))
    }

    private fun columns(db: SQLiteDatabase, table: String) =
        db.rawQuery("PRAGMA table_info($table)", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList() }

    private fun count(db: SQLiteDatabase, sql: String) = db.rawQuery(sql, null).use { it.moveToFirst(); it.getInt(0) }

    @Test fun migrationsRebuildTablesAndRecover() {
        val raw = SQLiteDatabase.create(null)
        val db = SqlDatabase(raw)
        // Builds a version 1 events table in snake_case with two rows sharing event_id e1 and one
        // with e2.
        raw.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, type TEXT, event_id TEXT, time TEXT, data TEXT, session_id TEXT, event_size INTEGER)")
        raw.execSQL("INSERT INTO events VALUES (1, 't', 'e1', 'x', '{}', 's', 2), (2, 't', 'e1', 'x', '{}', 's', 2), (3, 't', 'e2', 'x', '{}', 's', 2)")
        EventsDatabaseMigration(1, 2, 0).migrate(db)
        // Migrating from 1 to 2 renames the columns to camelCase and _id to id.
        assertEquals(listOf("id", "type", "eventId", "time", "data", "sessionId", "eventSize"), columns(raw, "events"))
        EventsDatabaseMigration(2, 3, 1).migrate(db)
        // Migrating from 2 to 3 removes the duplicate eventId, leaving 2 of 3 rows.
        assertEquals(2, count(raw, "SELECT COUNT(*) FROM events"))
        // richpush missing: the rebuild fails, is logged, and an empty richpush is recreated.
        EventsDatabaseMigration(3, 4, 2).migrate(db)
        assertEquals(0, count(raw, "SELECT COUNT(*) FROM richpush"))
        assertTrue("unread_orig" in columns(raw, "richpush"))
        raw.execSQL("CREATE TABLE schedules (id INTEGER PRIMARY KEY)")
        raw.execSQL("INSERT INTO schedules VALUES (1)")
        EventsDatabaseMigration(4, 5, 9).migrate(db)
        // Migrating from 4 to 5 adds triggeredTime to schedules, with -1 in existing rows.
        assertEquals(-1, count(raw, "SELECT triggeredTime FROM schedules"))
        raw.execSQL("CREATE TABLE preferences (_id TEXT, value TEXT)")
        raw.execSQL("INSERT INTO preferences VALUES ('k', 'v')")
        EventsDatabaseMigration(5, 6, 77).migrate(db)
        // Migrating from 5 to 6 keeps the existing preference row.
        assertEquals(1, count(raw, "SELECT COUNT(*) FROM preferences WHERE _id = 'k'"))
    }
}
