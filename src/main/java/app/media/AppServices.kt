/*
 * Gathers unrelated single-purpose callbacks in one class, each for one of the implemented
 * interfaces. The methods share no instance state, so they can be called in any order, and several
 * of them do nothing. One instance can be kept in the companion's instance field.
 */
package app.media

import Y6.o_2
import Y6.r_2
import Z6.a7_2
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import b7.o3_2
import d8.v_2
import io.reactivex.rxjava3.functions.Consumer
import sf.a0_2
import sf.d0_2
import sf.g0_2

class AppServices : Kg.t_2, P7.d_2, androidx.customview.widget.d_2, b4.g_2, b4.l_2, e1.l_2, d8.g_2,
    h8.a_2, j4.c_2, Consumer<Throwable>, q5.a_2, a0_2 {

    /**
     * Elapsed realtime counts from boot, including deep sleep, so it only rises and ignores
     * wall-clock changes.
     */
    override fun a(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun accept(throwable: Throwable) {
        Q.h.h(throwable)
    }

    override fun b(listener: b4.i) {
        // b starts the given listener at once, while c ignores its listener.
        listener.onStart()
    }

    override fun c(listener: b4.i) {}

    override fun call(): d0_2 {
        return g0_2()
    }

    override fun g(pathList: Any?, files: ArrayList<*>?, suppressedExceptions: ArrayList<*>?): Array<Any?> {
        return a7_2.c(pathList, "makePathElements", List::class.java, files, null, List::class.java, suppressedExceptions) as Array<Any?>
    }

    override fun h(value: Any?) {}

    override fun k(fontWeight: e1.h, fontStyle: Int): Typeface {
        // Typeface.DEFAULT is reused only when o3_2.a(fontStyle, 0) holds and the weight is
        // e1.h.c. Otherwise a typeface is created from the weight's numeric value, with italic
        // taken from o3_2.a(fontStyle, 1); this three-argument create needs API 28.
        return if (o3_2.a(fontStyle, 0) && fontWeight == e1.h.c) Typeface.DEFAULT
        else Typeface.create(Typeface.DEFAULT, fontWeight.a, o3_2.a(fontStyle, 1))
    }

    override fun n(bundle: Bundle) {
        // Level 3 is Log.DEBUG, so the note is written only when debug logging is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun q(glide: com.bumptech.glide.Glide, lifecycle: b4.g_2, treeNode: b4.n_2, context: Context): com.bumptech.glide.RequestManager {
        return expo.modules.image.ImageRequestManager(glide, lifecycle, treeNode, context, 0)
    }

    override fun w(container: v_2): Any {
        container.a(h9.f_2::class.java)
        val lock = CaptionSeiParser::class.java
        // The CaptionSeiParser class is the lock for the shared options cache. The nested block
        // takes the same monitor again, which Kotlin allows because monitors are reentrant, so it
        // cannot deadlock.
        synchronized(lock) {
            // Both required properties are always set, so this check never fails.
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = o_2()
            synchronized(lock) {
                // The cache is created only on the first call and reused by every later call,
                // which adds each new options object to it through a1.
                if (CaptionSeiParser.optionsCache == null) {
                    CaptionSeiParser.optionsCache = r_2(0)
                }
                CaptionSeiParser.optionsCache!!.a1(options)
            }
        }
        return f9.a_2(0)
    }

    companion object {
        @JvmField
        var instance: AppServices? = null
    }
}
