/*
 * Gathers many single-method callbacks into one class whose fixed kind, set at construction, picks
 * the branch several of them run. b turns a text body into typed results for kinds 12 to 18, apply
 * turns throwables, database rows, cursors or reports into values, e rebuilds objects from Bundle
 * entries keyed by base-36 digit strings, and w returns one of three executors. The other
 * callbacks ignore kind and either delegate to a static helper or do nothing. kind is the only
 * state, and a caller must build each instance with the kind whose branch matches the callback it
 * invokes, because unmatched kinds fall to a default branch.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import Jf.A_2
import Jf.B_2
import Jf.n_2
import Jf.p_2
import Jf.x_2

import R7.M_2
import R7.w_2

import V5.Q_2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.util.Base64
import android.view.View

import androidx.core.view.F0_2
import androidx.core.view.ViewCompat
import androidx.core.view.s_2
import androidx.core.view.t0_2
import androidx.core.view.v0_2
import androidx.core.view.w0_2
import androidx.core.view.x0_2

import b7.D2_2

import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentRepository
import com.urbanairship.UALog

import d8.v_2

import io.reactivex.rxjava3.functions.Function

import java.io.Serializable
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

import jd.R0

import kotlin.reflect.KClass

import l8.p0_2

import org.webrtc.EglThread

import qd.t_2

import s5.K_2

/**
 * Implements several single-method callback interfaces at once; [kind] selects
 * which behaviour a method runs.
 */
class DispatchAdapter(@JvmField val kind: Int) :
    Function<Any, Any>,
    d8.h,
    E8.a_2,
    s5.e<s5.f_2>,
    d8.g_2,
    expo.modules.kotlin.activityresult.d_2,
    e5.g_2<Any, Any>,
    t_2<Any?>,
    o5.e<Any, Any>,
    EglThread.ReleaseMonitor,
    e5.e,
    s_2 {

    /**
     * Returns registrar.components unchanged for every kind.
     */
    override fun a(registrar: ComponentRegistrar) = registrar.components

    /**
     * Chooses the parse by kind: kinds 12, 13, 15, 16 and 17 parse text only when D2_2.a(typeInfo)
     * is true and otherwise return null, while kind 18 returns Kd.g_2.b instead. Any kind not
     * listed returns Unit.
     */
    @Throws(Kd.a_2::class)
    override fun b(typeInfo: Int, message: LinkedHashMap<*, *>, text: String): Any? =
        when (kind) {
            // The whole body as JSON on success, the JSON null value otherwise
            18 -> if (!D2_2.a(typeInfo)) Kd.g_2.b else Kd.g_2.w(text)

            // True only when both "ok" and "valid" are true; null on failure
            12 -> if (D2_2.a(typeInfo)) {
                // Only kind 12 catches Kd.a_2, so a missing or mistyped field becomes a logged
                // null here, while the same failure in kinds 13 and 15 leaves b as declared by
                // @Throws.
                try {
                    val map = Kd.g_2.w(text).y()
                    val okField = map.b("ok") ?: throw Kd.a_2("Missing required field: 'ok'", 0)
                    // okType is fixed to Boolean::class, so the when takes the Boolean branch and
                    // reads the field with d(false).
                    val okType: KClass<*> = Boolean::class
                    val ok: Boolean = when (okType) {
                        String::class -> okField.r() as Boolean
                        Boolean::class -> okField.d(false)
                        Long::class -> okField.m(0L) as Boolean
                        If.t_2::class -> If.t_2(okField.m(0L)) as Boolean
                        Double::class -> okField.e(0.0) as Boolean
                        Float::class -> okField.g(0.0f) as Boolean
                        Int::class -> okField.h(0) as Boolean
                        If.s_2::class -> If.s_2(okField.h(0)) as Boolean
                        Kd.b_2::class -> okField.t() as Boolean
                        Kd.c_2::class -> okField.u() as Boolean
                        Kd.g_2::class -> okField as Boolean
                        else -> throw Kd.a_2("Invalid type 'Boolean' for field 'ok'", 0)
                    }
                    // valid is looked up only after ok has been read, so a body missing both
                    // fields reports 'ok' first.
                    val validField = map.b("valid") ?: throw Kd.a_2("Missing required field: 'valid'", 0)
                    val validType: KClass<*> = Boolean::class
                    val valid: Boolean = when (validType) {
                        String::class -> validField.r() as Boolean
                        Boolean::class -> validField.d(false)
                        Long::class -> validField.m(0L) as Boolean
                        If.t_2::class -> If.t_2(validField.m(0L)) as Boolean
                        Double::class -> validField.e(0.0) as Boolean
                        Float::class -> validField.g(0.0f) as Boolean
                        Int::class -> validField.h(0) as Boolean
                        If.s_2::class -> If.s_2(validField.h(0)) as Boolean
                        Kd.b_2::class -> validField.t() as Boolean
                        Kd.c_2::class -> validField.u() as Boolean
                        Kd.g_2::class -> validField as Boolean
                        else -> throw Kd.a_2("Invalid type 'Boolean' for field 'valid'", 0)
                    }
                    // Worked: ok true with valid false gives false, and both true gives true.
                    ok && valid
                } catch (e: Kd.a_2) {
                    // Logs the parse failure with hd.c_2.l and yields null rather than rethrowing.
                    UALog.e(e, hd.c_2.l)
                    null
                }
            } else {
                // On this path the body is never parsed; only dd.f_2(typeInfo, 1) is logged.
                UALog.e(message = dd.f_2(typeInfo, 1))
                null
            }

            // The "list_ids" strings on success; empty when the field is absent
            13 -> if (D2_2.a(typeInfo)) {
                // Unlike kinds 12 and 15, a missing "list_ids" is not an error here and leads to
                // the x_2.a result.
                val contents = Kd.g_2.w(text).y()
                val listIdsField = contents.b("list_ids")
                val listIds: Kd.b_2? = if (listIdsField != null) {
                    // listType is fixed to Kd.b_2::class, so the field is read through t().
                    val listType: KClass<*> = Kd.b_2::class
                    when (listType) {
                        String::class -> listIdsField.r() as Kd.b_2
                        Boolean::class -> listIdsField.d(false) as Kd.b_2
                        Long::class -> listIdsField.m(0L) as Kd.b_2
                        If.t_2::class -> If.t_2(listIdsField.m(0L)) as Kd.b_2
                        Double::class -> listIdsField.e(0.0) as Kd.b_2
                        Float::class -> listIdsField.g(0.0f) as Kd.b_2
                        Int::class -> listIdsField.h(0) as Kd.b_2
                        If.s_2::class -> If.s_2(listIdsField.h(0)) as Kd.b_2
                        Kd.b_2::class -> listIdsField.t()
                        Kd.c_2::class -> listIdsField.u() as Kd.b_2
                        Kd.g_2::class -> listIdsField as Kd.b_2
                        else -> throw Kd.a_2(
                            eb.c_2.i(Kd.b_2::class.java, StringBuilder("Invalid type '"), "' for field 'list_ids'"),
                            0
                        )
                    }
                } else {
                    null
                }
                if (listIds != null) {
                    // Copies each element's z() string in element order before wrapping with
                    // n_2.p0. Worked: list_ids ["a", "b"] yields the strings "a" then "b".
                    val ids = ArrayList<String>(p_2.n(listIds, 10))
                    for (id in listIds.a) {
                        ids.add(id.z())
                    }
                    n_2.p0(ids)
                } else {
                    x_2.a
                }
            } else {
                null
            }

            // The required "channel_id" string on success, else null
            15 -> if (D2_2.a(typeInfo)) {
                // No catch surrounds this, so a missing "channel_id" throws Kd.a_2 out of b to the
                // caller.
                val channelIdField = Kd.g_2.w(text).y().b("channel_id")
                    ?: throw Kd.a_2("Missing required field: 'channel_id'", 0)
                // idType is fixed to String::class, so r() supplies the value, which may be null
                // as the String? type allows.
                val idType: KClass<*> = String::class
                val channelId: String? = when (idType) {
                    String::class -> channelIdField.r()
                    Boolean::class -> channelIdField.d(false) as String
                    Long::class -> channelIdField.m(0L) as String
                    If.t_2::class -> If.t_2(channelIdField.m(0L)) as String
                    Double::class -> channelIdField.e(0.0) as String
                    Float::class -> channelIdField.g(0.0f) as String
                    Int::class -> channelIdField.h(0) as String
                    If.s_2::class -> If.s_2(channelIdField.h(0)) as String
                    Kd.b_2::class -> channelIdField.t() as String
                    Kd.c_2::class -> channelIdField.u() as String
                    Kd.g_2::class -> channelIdField as String
                    else -> throw Kd.a_2("Invalid type 'String' for field 'channel_id'", 0)
                }
                channelId
            } else {
                null
            }

            // "channel_id" of the body's map on success, else null
            16 -> if (D2_2.a(typeInfo)) {
                // Reads through u() and i() and, unlike kind 15, has no explicit check for a
                // missing field.
                Kd.g_2.w(text).u().i("channel_id").z()
            } else {
                null
            }

            // Maps each subscription list id to the scopes it appears in
            17 -> if (D2_2.a(typeInfo)) {
                // Each entry of "subscription_lists" is expected to carry a "scope" and a
                // "list_ids" array.
                val subscriptionListsJson = Kd.g_2.w(text).y().k("subscription_lists").x()

                // One HashSet per list id, so the same scope seen twice for an id is stored once.
                val scopedLists = mutableMapOf<String, MutableSet<R0>>()
                subscriptionListsJson.a.forEach { item: Kd.g_2 ->
                    val scope = R0.a(item.u().i("scope"))
                    // Worked: entries {scope S1, list_ids [a, b]} and {scope S2, list_ids [a]}
                    // give a → {S1, S2} and b → {S1}.
                    item.u().i("list_ids").t().a.forEach { id: Kd.g_2 ->
                        scopedLists.getOrPut(id.z()) { HashSet() }.add(scope)
                    }
                }
                // Copies into a LinkedHashMap in the iteration order of scopedLists, converting
                // each scope set with n_2.p0 before A_2.n wraps the map.
                val frozenLists = LinkedHashMap<String, Any>(B_2.a(scopedLists.size))
                for ((listId, scopes) in scopedLists) {
                    frozenLists[listId] = n_2.p0(scopes)
                }
                A_2.n(frozenLists)
            } else {
                null
            }

            else -> Unit
        }

    override fun f(value: E8.b_2) = Unit

    override fun d(exception: Exception?) = Unit

    /**
     * Picks the conversion by kind; the else branch takes every kind not listed, casting input to
     * p0_2.
     */
    override fun apply(input: Any): Any = when (kind) {
        // Kinds 0 to 2 hand the throwable to static handlers and return their result.
        0 -> CapturePresenter.F(input as Throwable)
        1 -> NfcPropertiesService.b(input as Throwable)
        2 -> UserConsentRepository.d(input as Throwable)
        // Reads the transport contexts that have pending events
        23 -> {
            val db = input as SQLiteDatabase
            // The join with DISTINCT returns each context once, however many events point at it,
            // and skips contexts with no events.
            val cursor = db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras " +
                        "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf()
            )
            val buffer = ArrayList<Any>()
            try {
                while (cursor.moveToNext()) {
                    // Reads columns by index: 1 is backend_name, 2 is priority converted by
                    // r5.a_2.b, 3 is extras.
                    val builder = h5.i.a()
                    builder.L(cursor.getString(1))
                    builder.d = r5.a_2.b(cursor.getInt(2))
                    val extras = cursor.getString(3)
                    // extras are Base64-decoded with flags 0; a NULL column stays null instead of
                    // being decoded.
                    builder.c = if (extras == null) null else Base64.decode(extras, 0)
                    buffer.add(builder.c())
                }
            } finally {
                // Closing in finally releases the cursor even when a Base64 decode or builder call
                // throws mid-loop.
                cursor.close()
            }
            buffer
        }
        // True if the cursor has any rows
        24 -> (input as Cursor).count > 0
        // Encodes the report to UTF-8 bytes
        else -> m8.a_2.a.t(input as p0_2).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Lets ViewCompat.k apply the insets first, then returns a copy whose top edge is zero.
     */
    override fun l(v: View, insets: F0_2): F0_2 {
        val applied = ViewCompat.k(v, insets)
        val sdkInt = Build.VERSION.SDK_INT
        val result: F0_2
        // Re-applies the insets with the top edge set to 0
        if (sdkInt >= 30) {
            // Takes the type-1 insets from the already-applied result.
            val typeInsets = applied.a.g(1)
            val builder: x0_2 = if (sdkInt >= 30) {
                w0_2(applied)
            } else if (sdkInt >= 29) {
                v0_2(applied)
            } else {
                t0_2(applied)
            }
            // The builder starts from applied, so only the type-1 insets change.
            // Worked: a=10, b=40, c=10, d=20 becomes (10, 0, 10, 20).
            builder.c(1, z1.g_2.b(typeInsets.a, 0, typeInsets.c, typeInsets.d))
            result = builder.b()
        } else {
            // Below API 30, f rebuilds applied from b(), 0, c() and a() in that argument order.
            result = applied.f(applied.b(), 0, applied.c(), applied.a())
        }
        return result
    }

    /**
     * Delegates to EglThread.b for every kind.
     */
    override fun onRelease(thread: EglThread): Boolean = EglThread.b(thread)

    /**
     * Passes both arguments to the static handler for every kind.
     */
    override fun c(requestCode: Serializable, result: Any?) {
        expo.modules.kotlin.activityresult.b_2.a_2.a(requestCode, result)
    }

    /**
     * Kind 5 rebuilds an e6.b_2; every other kind rebuilds an o6.s_2.
     */
    override fun e(bundle: Bundle): s5.f_2 = when (kind) {
        5 -> {
            // Keys come from Integer.toString(n, 36), so 0 to 9 give "0" to "9" and 10 to 16 give
            // "a" to "g".
            val text = bundle.getCharSequence(Integer.toString(0, 36))
            val alignment = bundle.getSerializable(Integer.toString(1, 36)) as Layout.Alignment?
            val secondAlignment = bundle.getSerializable(Integer.toString(2, 36)) as Layout.Alignment?
            val bitmap = bundle.getParcelable<Bitmap>(Integer.toString(3, 36))
            // Both halves of a pair must be present, otherwise both take the unset value
            val line: Float
            val lineType: Int
            // Worked: with key 4 present but key 5 absent, line and lineType both get the unset
            // values.
            if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
                line = bundle.getFloat(Integer.toString(4, 36))
                lineType = bundle.getInt(Integer.toString(5, 36))
            } else {
                // -3.4028235E38f equals -Float.MAX_VALUE; it and Int.MIN_VALUE serve as the unset
                // markers throughout.
                line = -3.4028235E38f
                lineType = Int.MIN_VALUE
            }
            val lineAnchor = if (bundle.containsKey(Integer.toString(6, 36))) {
                bundle.getInt(Integer.toString(6, 36))
            } else {
                Int.MIN_VALUE
            }
            val position = if (bundle.containsKey(Integer.toString(7, 36))) {
                bundle.getFloat(Integer.toString(7, 36))
            } else {
                -3.4028235E38f
            }
            val positionAnchor = if (bundle.containsKey(Integer.toString(8, 36))) {
                bundle.getInt(Integer.toString(8, 36))
            } else {
                Int.MIN_VALUE
            }
            val textSize: Float
            val textSizeType: Int
            // The text-size pair needs keys 10 and 9 together, read into textSize and
            // textSizeType.
            if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
                textSize = bundle.getFloat(Integer.toString(10, 36))
                textSizeType = bundle.getInt(Integer.toString(9, 36))
            } else {
                textSizeType = Int.MIN_VALUE
                textSize = -3.4028235E38f
            }
            val size = if (bundle.containsKey(Integer.toString(11, 36))) {
                bundle.getFloat(Integer.toString(11, 36))
            } else {
                -3.4028235E38f
            }
            val bitmapHeight = if (bundle.containsKey(Integer.toString(12, 36))) {
                bundle.getFloat(Integer.toString(12, 36))
            } else {
                -3.4028235E38f
            }
            val windowColor: Int
            val hasWindowColor: Boolean
            if (bundle.containsKey(Integer.toString(13, 36))) {
                windowColor = bundle.getInt(Integer.toString(13, 36))
                hasWindowColor = true
            } else {
                hasWindowColor = false
                // -16777216 is the window colour used when key 13 is absent.
                windowColor = -16777216
            }
            // Worked: key 14 true with key 13 absent gives false, so the flag is true only when
            // both are present.
            val windowColorSet = if (bundle.getBoolean(Integer.toString(14, 36), false)) hasWindowColor else false
            val verticalType = if (bundle.containsKey(Integer.toString(15, 36))) {
                bundle.getInt(Integer.toString(15, 36))
            } else {
                Int.MIN_VALUE
            }
            val shear = if (bundle.containsKey(Integer.toString(16, 36))) {
                // Unlike the other floats, shear defaults to 0.0f rather than the unset marker.
                bundle.getFloat(Integer.toString(16, 36))
            } else {
                0.0f
            }
            // Arguments go in this order, with textSizeType before textSize.
            e6.b_2(
                text,
                alignment,
                secondAlignment,
                bitmap,
                line,
                lineType,
                lineAnchor,
                position,
                positionAnchor,
                textSizeType,
                textSize,
                size,
                bitmapHeight,
                windowColorSet,
                windowColor,
                verticalType,
                shear
            )
        }
        else -> {
            // The !! throws NullPointerException when the nested bundle is absent; the int array
            // read below behaves the same way.
            val innerBundle = bundle.getBundle(Integer.toString(0, 36))!!
            val cues = innerBundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
            @Suppress("UNCHECKED_CAST")
            val formats: w_2<K_2> = if (cues == null) {
                M_2.e as w_2<K_2>
            } else {
                r6.a_2.r(K_2.K, cues)
            }
            // A missing id becomes the empty string.
            val id = innerBundle.getString(Integer.toString(1, 36), "")
            val group = Q_2(id, *formats.toTypedArray())
            val indices = bundle.getIntArray(Integer.toString(1, 36))!!
            // An empty index array gives an empty list; otherwise T7.a_2 wraps the full range 0
            // until indices.size.
            o6.s_2(
                group,
                if (indices.isEmpty()) Collections.emptyList<Int>() else T7.a_2(0, indices.size, indices)
            )
        }
    }

    /**
     * Kinds 6, 7 and 8 read ExecutorsRegistrar fields a, c and b in that order; any other kind
     * returns e8.k_2.INSTANCE.
     */
    override fun w(container: v_2): Any = when (kind) {
        6 -> ExecutorsRegistrar.a.get()
        7 -> ExecutorsRegistrar.c.get()
        8 -> ExecutorsRegistrar.b.get()
        else -> e8.k_2.INSTANCE
    }
}
