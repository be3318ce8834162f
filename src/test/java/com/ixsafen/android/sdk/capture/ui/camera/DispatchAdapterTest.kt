/*
 * Robolectric tests for DispatchAdapter, whose integer kind chooses among unrelated jobs: reading
 * JSON response bodies, wrapping throwables, reading an SQLite store, building cues and track
 * overrides from Bundles, editing window insets and handing out executors. Each test builds fresh
 * adapters. The last test also reads objects held in static fields, which do not reset between
 * tests. The parse helper always passes an empty header map, so the JSON cases differ only in
 * kind, body and status.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import android.database.sqlite.SQLiteDatabase
import android.graphics.Insets
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.view.F0_2
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.ixsafen.android.sdk.capture.ui.camera.DispatchAdapter
import io.reactivex.rxjava3.core.Notification
import jd.R0
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import r5.Priority
import subtitles.Cue

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    /**
     * The status defaults to 200, and only the failure cases pass another value.
     */
    private fun parse(kind: Int, body: String, status: Int = 200) = DispatchAdapter(kind).b(status, LinkedHashMap<Any, Any>(), body)

    @Test fun airshipResponsesParseByKind() {
        // When ok is true, kind 12 returns the valid flag.
        assertEquals(true, parse(12, """{"ok":true,"valid":true}"""))
        assertEquals(false, parse(12, """{"ok":true,"valid":false}"""))
        assertEquals(listOf("a", "b"), parse(13, """{"list_ids":["a","b"]}"""))
        // A missing list_ids gives an empty list, not null.
        assertEquals(emptyList<String>(), parse(13, "{}"))
        assertEquals("c1", parse(15, """{"channel_id":"c1"}"""))
        assertEquals("c2", parse(16, """{"channel_id":"c2","x":1}"""))
        // Kind 18 keeps the parsed JSON, so the spaces around and inside the body are gone when it
        // is written back.
        assertEquals("""{"k":[1,"v"]}""", parse(18, """ {"k": [1, "v"]} """).toString())
        val scoped = parse(17, """{"subscription_lists":[{"scope":"app","list_ids":["a","b"]},""" +
            """{"scope":"web","list_ids":["a"]},{"scope":"app","list_ids":["a"]}]}""") as Map<*, *>
        // Kind 17 groups scopes by list id; "a" appears under app twice and web once, but the set
        // comparison leaves open whether the repeated app scope is kept.
        assertEquals(setOf(R0("app"), R0("web")), (scoped["a"] as List<*>).toSet())
        assertEquals(listOf(R0("app")), scoped["b"])
        // Kind 14 ignores the body and gives Unit.
        assertEquals(Unit, parse(14, "{}"))
        // A failed status is never parsed: null, or the JSON null value for kind 18.
        for (kind in listOf(12, 13, 15, 16, 17)) assertNull(parse(kind, "not json", 500))
        assertSame(Kd.g_2.b, parse(18, "not json", 404))
    }

    @Test fun parseFailuresAreLoggedOnlyForKind12() {
        // For kind 12, a body missing either ok or valid gives null rather than an exception.
        assertNull(parse(12, """{"ok":true}"""))
        assertNull(parse(12, """{"valid":true}"""))
        // Kinds 15, 16 and 17 throw instead: 15 and 16 for an empty object, and 17 for a "tv"
        // scope.
        for ((kind, body) in listOf(15 to "{}", 16 to "{}", 17 to """{"subscription_lists":[{"scope":"tv","list_ids":[]}]}""")) {
            try {
                parse(kind, body)
                // Reaching this line means no exception was thrown, so the test fails here.
                throw AssertionError("kind $kind parsed $body")
            } catch (expected: Kd.a_2) {
            }
        }
    }

    @Test fun throwablesGoToTheirHandlers() {
        val error = IllegalStateException("down")
        // Kinds 0 to 2 each wrap the throwable in an onError Notification, and Notification
        // equality compares the held error.
        for (kind in 0..2) assertEquals(Notification.createOnError<Any>(error), DispatchAdapter(kind).apply(error))
        (DispatchAdapter(0) as e5.e).d(null)
    }

    @Test fun storeStepsReadContextsCursorsAndReports() {
        // SQLiteDatabase.create(null) gives an in-memory database with three contexts, only two of
        // which have events.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'eA=='), (2, 'fll', 1, NULL), (3, 'idle', 0, NULL)")
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)")
        // The test sorts the contexts by backend name so that the checks do not depend on the
        // order they are returned in; "idle" has no events and is absent.
        val contexts = (DispatchAdapter(23).apply(db) as List<*>).map { it as h5.i }.sortedBy { it.backendName }
        assertEquals(listOf("cct", "fll"), contexts.map { it.backendName })
        assertEquals(listOf(Priority.HIGHEST, Priority.VERY_LOW), contexts.map { it.priority })
        // Stored extras text comes back as bytes, and a NULL column stays null.
        assertArrayEquals("x".toByteArray(), contexts[0].extras)
        assertNull(contexts[1].extras)
        // Kind 24 gives true for the three-row cursor and false for the empty one.
        assertEquals(true, DispatchAdapter(24).apply(db.rawQuery("SELECT * FROM events", null)))
        assertEquals(false, DispatchAdapter(24).apply(db.rawQuery("SELECT * FROM events WHERE context_id = 3", null)))
        // The bytes are UTF-8 JSON, of which only gmpAppId and platform are checked.
        val bytes = DispatchAdapter(3).apply(l8.p0_2("18.6.0", "app-1", 4, "uuid")) as ByteArray
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        assertEquals("app-1", json.getString("gmpAppId"))
        assertEquals(4, json.getInt("platform"))
    }

    @Test fun bundlesRebuildCuesAndTrackOverrides() {
        // Bundle keys are field numbers written in base 36, so 0 to 9 stay digits while 10 becomes
        // "a", 13 "d", 14 "e" and 16 "g".
        val key = { n: Int -> Integer.toString(n, 36) }
        val cue = DispatchAdapter(5).e(Bundle().apply {
            putCharSequence(key(0), "hello")
            putFloat(key(4), 0.5f); putInt(key(5), 1)
            putFloat(key(10), 0.1f); putInt(key(9), 2)
            putBoolean(key(14), true); putInt(key(13), 7)
            putFloat(key(16), 12f)
        }) as Cue
        assertEquals("hello", cue.text)
        assertEquals(listOf(0.5f, 0.1f, 12f), listOf(cue.line, cue.textSize, cue.shearDegrees))
        assertEquals(listOf(1, 2, 7), listOf(cue.lineType, cue.textSizeType, cue.windowColor))
        assertTrue(cue.windowColorSet)
        // Half a pair gives the unset markers; the window colour flag needs both keys.
        val half = DispatchAdapter(5).e(Bundle().apply { putFloat(key(4), 0.5f); putInt(key(9), 2); putBoolean(key(14), true) }) as Cue
        // With one half of each pair missing, line and text size both come back as
        // -Float.MAX_VALUE, and their types as Int.MIN_VALUE.
        assertEquals(listOf(-Float.MAX_VALUE, -Float.MAX_VALUE, 0f), listOf(half.line, half.textSize, half.shearDegrees))
        assertEquals(listOf(Int.MIN_VALUE, Int.MIN_VALUE, -16777216), listOf(half.lineType, half.textSizeType, half.windowColor))
        assertEquals(false, half.windowColorSet)

        val format = { id: String -> Bundle().apply { putString(key(0), id); putString(key(1), "L$id") } }
        // The group bundle holds two format bundles under key 0 and its id under key 1.
        val group = Bundle().apply { putParcelableArrayList(key(0), arrayListOf(format("f0"), format("f1"))); putString(key(1), "g") }
        val override = DispatchAdapter(0x40).e(Bundle().apply { putBundle(key(0), group); putIntArray(key(1), intArrayOf(1, 0)) }) as o6.s_2
        assertEquals(V5.Q_2("g", s5.K_2("f0", "Lf0"), s5.K_2("f1", "Lf1")), override.group)
        // The override keeps the track indices in the order given, 1 then 0.
        assertEquals(listOf(1, 0), override.trackIndices)
        // Empty bundles give a group with an empty id and no indices; kind 1 is used here where
        // the previous call used 0x40.
        val bare = DispatchAdapter(1).e(Bundle().apply { putBundle(key(0), Bundle()); putIntArray(key(1), IntArray(0)) }) as o6.s_2
        assertEquals(V5.Q_2(""), bare.group)
        assertEquals(emptyList<Int>(), bare.trackIndices)
    }

    @Test fun insetsKeepAllTypesButTheTopEdge() {
        val insets = WindowInsets.Builder().setInsets(1, Insets.of(10, 40, 10, 20)).setInsets(2, Insets.of(0, 0, 0, 30)).build()
        val result = DispatchAdapter(0).l(View(RuntimeEnvironment.getApplication()), F0_2(insets))
        // Type 1 loses only its top inset, which goes from 40 to 0, while type 2 is left
        // unchanged.
        assertEquals(Insets.of(10, 0, 10, 20), result.insets.getInsets(1))
        assertEquals(Insets.of(0, 0, 0, 30), result.insets.getInsets(2))
    }

    @Test fun registrarFactoriesHandOutTheSharedExecutors() {
        val registrar = ExecutorsRegistrar()
        val components = DispatchAdapter(0).a(registrar)
        // Each component's factory is given a container with no entries; the first three results
        // are the registrar's static executors in the order shown, and the fourth is a fixed
        // instance.
        val made = components.map { (it as d8.g_2).w(d8.v_2(emptyMap())) }
        assertEquals(listOf(ExecutorsRegistrar.a.get(), ExecutorsRegistrar.c.get(), ExecutorsRegistrar.b.get(), e8.k_2.INSTANCE), made)
        // onRelease with an EglThread returns true.
        assertTrue(DispatchAdapter(0).onRelease(org.webrtc.EglThread()))
        DispatchAdapter(0).c("pick", 42)
        // After the call with "pick" and 42, the static delivered map holds 42 under "pick".
        assertEquals(42, expo.modules.kotlin.activityresult.b_2.a_2.delivered["pick"])
    }
}
