/*
 * Keeps four untyped slots (primary, secondary, tertiary, lock) whose meaning is set by the
 * constructor or caller, and each method casts them to the type it needs. An instance therefore
 * supports only the methods that match how it was built. Uses include a JSON-persisted queue of
 * pending audience updates, Room queries on a preferences table, Rx observer callbacks, a
 * required-properties builder, a captured throwable chain, statement evaluation in a scope and
 * trimming of two pooled priority queues. Pending updates are added by addPendingAudienceUpdate,
 * read by getPendingAudienceUpdate, merged and sent by refreshFeatureFlag, then dropped by
 * removeUpdates. Adding and removing both rewrite the list under the ReentrantLock in lock.
 */
package app.sync

import android.view.View
import b7.F4
import b7.G4_2
import com.google.android.gms.internal.measurement.Z0_2
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.x1_2
import com.urbanairship.PreferenceDataDatabase_Impl
import hd.Z_2
import hd.b0_2
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.util.HashMap
import java.util.PriorityQueue
import java.util.concurrent.locks.ReentrantLock
import k4.R0
import kotlin.Pair
import kotlin.concurrent.withLock
import sf.p0_2

internal class AudienceUpdateStore : ff.h<Any?> {

    /**
     * Depending on use, this holds a ReentrantLock, a plain monitor object, the upstream
     * Disposable, a Boolean property or a nested store for a throwable's cause.
     */
    @JvmField var lock: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var primary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * The arguments go straight into the slots without checks, and the fourth one, declared as
     * View, lands in lock.
     */
    constructor(first: Any?, serializable: Serializable?, third: Any?, view: View?) {
        primary = first
        secondary = serializable
        tertiary = third
        lock = view
    }

    /**
     * Does nothing when all three lists are null or empty. Otherwise it wraps them in one hd.y,
     * with null as the fourth part, and appends it to the stored list.
     */
    fun addPendingAudienceUpdate(featureFlags: List<*>? = null, contacts: ArrayList<*>? = null, scopedSubscriptions: ArrayList<*>? = null) {
        if (!featureFlags.isNullOrEmpty() || !contacts.isNullOrEmpty() || !scopedSubscriptions.isNullOrEmpty()) {
            val update = hd.y(featureFlags, contacts, scopedSubscriptions, null)
            (lock as ReentrantLock).withLock {
                // The read and the write both happen inside the lock, so a concurrent
                // removeUpdates cannot drop this entry. A missing or unparsable stored value
                // starts from an empty list.
                val updates = getPendingAudienceUpdate().toMutableList()
                updates.add(update)
                (primary as t_2).m("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES", Kd.g_2.B(updates))
            }
        }
    }

    /**
     * Requires tertiary to be an ArrayList, as the pooled-queue constructor creates.
     */
    fun addTertiaryPair(entry: d3.e, type: Class<*>) {
        (tertiary as ArrayList<Any?>).add(Pair(entry, type))
    }

    /**
     * On error, disposes the resource container in primary before passing the error to tertiary,
     * so nothing stays subscribed after the failure.
     */
    override fun b(e: Throwable) {
        (primary as jf.a_2).dispose()
        (tertiary as Af.a_2).b(e)
    }

    /**
     * Completion only sets the d flag on the p0_2 in secondary; h sets the same flag after
     * disposing lock.
     */
    override fun c() {
        (secondary as p0_2).d = true
    }

    /**
     * Requires secondary to be an ArrayList, for example one passed as the Serializable argument
     * of the four-argument constructor.
     */
    fun addSecondaryPair(entry: f3.b_2, type: Class<*>) {
        (secondary as ArrayList<Any?>).add(Pair(entry, type))
    }

    /**
     * Proceeds only when jf.b_2.f accepts d against the current lock. The upstream is then stored
     * both in lock and in slot 1 of primary.
     */
    override fun e(d: Disposable) {
        if (jf.b_2.f(this.lock as Disposable?, d)) {
            this.lock = d
            val resources = primary as jf.a_2
            var disposable: Disposable?
            // Store the upstream as the second resource unless already disposed
            do {
                disposable = resources.get(1) as Disposable?
                if (disposable === jf.b_2.DISPOSED) {
                    d.dispose()
                    return
                }
            } while (!resources.compareAndSet(1, disposable, d))
            // Disposes the replaced occupant of slot 1, if there was one.
            disposable?.dispose()
        }
    }

    /**
     * Gathers every null property into one message so all gaps show at once. For example, null
     * platform and jailbroken give "Missing required properties: platform jailbroken". Expects
     * primary to be an Int, secondary and tertiary Strings, and lock a Boolean.
     */
    fun build(): l8.O_2 {
        var missing = if ((primary as Int?) == null) " platform" else ""
        if ((secondary as String?) == null) {
            missing = missing + " version"
        }
        if ((tertiary as String?) == null) {
            missing = missing + " buildVersion"
        }
        if ((lock as Boolean?) == null) {
            missing = missing + " jailbroken"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // The constructor argument order differs from slot order: version, platform, jailbroken,
        // buildVersion.
        return l8.O_2(secondary as String, primary as Int, lock as Boolean, tertiary as String)
    }

    /**
     * Cancels the upstream held in lock, then marks the same flag that c sets.
     */
    override fun h(o: Any?) {
        (lock as Disposable).dispose()
        (secondary as p0_2).d = true
    }

    /**
     * Runs the shared statement from tertiary in its own transaction. The statement goes back to
     * the pool on every exit, including when execution throws.
     */
    fun executeWithKey(key: String?) {
        val db = primary as PreferenceDataDatabase_Impl
        db.assertNotSuspendingTransaction()
        val sharedStatement = tertiary as q_2
        val statement = sharedStatement.acquire()
        // A null key takes the d0 path and any other key goes to L; both use parameter index 1.
        if (key == null) {
            statement.d0(1)
        } else {
            statement.L(1, key)
        }
        try {
            db.beginTransaction()
            try {
                statement.k()
                // Reached only if statement.k() returns normally, so a throw leaves the
                // transaction uncommitted.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            sharedStatement.release(statement)
        }
    }

    /**
     * Reads every row inside a transaction. The _id and value columns are looked up by name, and
     * SQL NULLs become null fields of p_2.
     */
    fun getAllPreferences(): ArrayList<p_2> {
        val query = androidx.room.y.b(0, "SELECT * FROM preferences")
        val db = primary as PreferenceDataDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val cursor = G4_2.b(db, query, false)
            try {
                val idIndex = F4.b(cursor, "_id")
                val valueIndex = F4.b(cursor, "value")
                val list = ArrayList<p_2>(cursor.count)
                while (cursor.moveToNext()) {
                    val key = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                    val value = if (cursor.isNull(valueIndex)) null else cursor.getString(valueIndex)
                    list.add(p_2(key, value))
                }
                db.setTransactionSuccessful()
                return list
            } finally {
                cursor.close()
                query.e()
            }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * A missing key, or a Kd.a_2 thrown while mapping any entry, yields an empty list rather than
     * a partial one.
     */
    fun getPendingAudienceUpdate(): List<hd.y> {
        val json = (primary as t_2).i("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES")
        if (json != null) {
            val list: List<hd.y>? = try {
                json.x().map { hd.y(it.y()) }
            } catch (e: Kd.a_2) {
                null
            }
            if (list != null) {
                return list
            }
        }
        return emptyList()
    }

    fun matchesAppState(info: Uc.g_2): Boolean {
        // A null info.d always matches. Otherwise the FOREGROUND test must equal the current
        // boolean in secondary; for example, FOREGROUND matches only while that value is true.
        val state = info.d ?: return true
        return (state == Uc.c_2.FOREGROUND) == ((secondary as Sc.d_2).b.value as Boolean)
    }

    fun matchesListedId(info: Uc.g_2): Boolean {
        val id = info.c
        // A null or empty id matches everything; otherwise the id must be in primary's current
        // set.
        if (!id.isNullOrEmpty()) {
            return ((primary as zc.h).w.b.value as Set<*>).contains(info.c)
        }
        return true
    }

    fun matchesAnyValue(info: Uc.g_2): Boolean {
        val values = info.b as Collection<*>?
        if (!values.isNullOrEmpty()) {
            return (info.b as Iterable<*>).contains((primary as zc.h).v.b.value)
        }
        return true
    }

    /**
     * Drains primary first. For example, secondary 70 plus primary 60 gives 130, so 11 entries are
     * polled from primary, leaving 70 + 49 = 119.
     */
    fun trimToLimit() {
        synchronized(lock!!) {
            // Recycle pooled entries until both queues together hold fewer than 120
            while ((secondary as PriorityQueue<*>).size + (primary as PriorityQueue<*>).size >= 120 && !(primary as PriorityQueue<*>).isEmpty()) {
                ((primary as PriorityQueue<*>).poll() as L4.a_2).b.recycle()
            }
            // This loop only does work when emptying primary alone could not bring the total under
            // 120.
            while ((secondary as PriorityQueue<*>).size + (primary as PriorityQueue<*>).size >= 120 && !(secondary as PriorityQueue<*>).isEmpty()) {
                ((secondary as PriorityQueue<*>).poll() as L4.a_2).b.recycle()
            }
        }
    }

    /**
     * Trims only from the head, in order: each given update removes the current first entry if it
     * is equal. A stored [A,B,C] with updates [A,B] leaves [C], while [B] alone leaves all three.
     * Entries appended in the meantime stay at the tail.
     */
    fun removeUpdates(updates: List<hd.y>) {
        (lock as ReentrantLock).withLock {
            val remaining = getPendingAudienceUpdate().toMutableList()
            for (update in updates) {
                if (remaining.isNotEmpty() && remaining[0] == update) {
                    remaining.removeAt(0)
                }
            }
            (primary as t_2).m("com.urbanairship.channel.PENDING_AUDIENCE_UPDATES", Kd.g_2.B(remaining))
        }
    }

    /**
     * Follows the same transaction and cleanup pattern as getAllPreferences but reads only column
     * 0, the selected _id.
     */
    fun getAllKeys(): ArrayList<String?> {
        val query = androidx.room.y.b(0, "SELECT _id FROM preferences")
        val db = primary as PreferenceDataDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val cursor = G4_2.b(db, query, false)
            try {
                val list = ArrayList<String?>(cursor.count)
                while (cursor.moveToNext()) {
                    list.add(if (cursor.isNull(0)) null else cursor.getString(0))
                }
                db.setTransactionSuccessful()
                return list
            } finally {
                cursor.close()
                query.e()
            }
        } finally {
            db.endTransaction()
        }
    }

    fun getPreference(id: String?): p_2? {
        val query = androidx.room.y.b(1, "SELECT * FROM preferences WHERE (`_id` == ?)")
        if (id == null) {
            query.d0(1)
        } else {
            query.L(1, id)
        }
        val db = primary as PreferenceDataDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val cursor = G4_2.b(db, query, false)
            try {
                val idIndex = F4.b(cursor, "_id")
                val valueIndex = F4.b(cursor, "value")
                var preference: p_2? = null
                // Only the first matching row is used; with no match the result is null.
                if (cursor.moveToFirst()) {
                    val key = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                    val value = if (!cursor.isNull(valueIndex)) cursor.getString(valueIndex) else null
                    preference = p_2(key, value)
                }
                db.setTransactionSuccessful()
                return preference
            } finally {
                cursor.close()
                query.e()
            }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Snapshots the pending list and flattens all four parts of every update. The first three
     * parts go through b0_2.a, hd.x_2.a and Z_2.a before the request, while version is used as
     * collected.
     */
    suspend fun refreshFeatureFlag(identifier: String): Boolean {
        val updates = getPendingAudienceUpdate()

        val collectedFeatureFlags = ArrayList<Any?>()
        val collectedContacts = ArrayList<Any?>()
        val collectedScopedSubscriptions = ArrayList<Any?>()
        val version = ArrayList<Any?>()
        for (update in updates) {
            update.a?.let { collectedFeatureFlags.addAll(it) }
            update.b?.let { collectedContacts.addAll(it) }
            update.c?.let { collectedScopedSubscriptions.addAll(it) }
            update.d?.let { version.addAll(it) }
        }

        val featureFlags: List<*> = b0_2.a(collectedFeatureFlags)
        val contacts = hd.x_2.a(collectedContacts)
        val scopedSubscriptions = Z_2.a(collectedScopedSubscriptions)

        // When everything is empty, the snapshot is cleared without making a request.
        if (featureFlags.isEmpty() &&
            contacts.isEmpty() &&
            scopedSubscriptions.isEmpty() &&
            version.isEmpty()
        ) {
            removeUpdates(updates)
            return true
        }

        val response = (secondary as d0.a_2).o(identifier, featureFlags, contacts, scopedSubscriptions, version) as qd.r_2

        // A response with neither e() nor c() leaves the stored updates in place and returns
        // false.
        if (!response.e() && !response.c()) {
            return false
        }
        // Only an e() response records the mutation through tertiary's recorder; a response with
        // only c() still clears the updates.
        if (response.e()) {
            val recorder = tertiary as R0
            val mutation = Tc.h(featureFlags, contacts, scopedSubscriptions)
            (recorder.d as R2.j_2).e(Tc.j_2(identifier, mutation))
            recorder.g0()
        }
        // Removes only the snapshot taken at the start, so updates added during the request
        // survive.
        removeUpdates(updates)
        return true
    }

    /**
     * Writes through the helper in secondary inside one transaction, which is committed only if
     * the write returns normally.
     */
    fun savePreference(preference: p_2) {
        val db = primary as PreferenceDataDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (secondary as Nd.q_2).a(preference)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Evaluates the statements in order, calling c2_2.q on tertiary's scope after each one. p_2 or
     * n_2 results are passed to the interpreter in primary. Only the last result is returned, and
     * with no statements the result is o_2.L0.
     */
    fun evaluate(scope: L8.s_2, vararg statements: Z0_2): com.google.android.gms.internal.measurement.o_2 {
        var result: com.google.android.gms.internal.measurement.o_2 = com.google.android.gms.internal.measurement.o_2.L0
        for (statement in statements) {
            result = c2_2.d(statement)
            c2_2.q(tertiary as L8.s_2)
            if (result is com.google.android.gms.internal.measurement.p_2
                || result is com.google.android.gms.internal.measurement.n_2) {
                result = (primary as R2.b_2).E(scope, result)
            }
        }
        return result
    }

    /**
     * Captures the message, class name and trimmed stack trace, and builds a nested store for each
     * cause down the chain.
     */
    constructor(e: Throwable, trimmer: d0.a_2) {
        primary = e.localizedMessage
        secondary = e.javaClass.name
        tertiary = trimmer.n(e.stackTrace)
        val cause = e.cause
        lock = if (cause != null) AudienceUpdateStore(cause, trimmer) else null
    }

    /**
     * Variant 9 builds an interpreter setup; any other value builds the pooled queues that
     * trimToLimit drains.
     */
    constructor(variant: Int) {
        when (variant) {
            9 -> {
                val interpreter = R2.b_2(29)
                primary = interpreter
                val scope = L8.s_2(null, interpreter)
                tertiary = scope
                // The registry is exposed to the scope as "require" and gets an internal.platform
                // entry, and runtime.counter starts at 0.0.
                secondary = scope.s()
                val registry = x1_2(4)
                lock = registry
                scope.x("require", k4_2(registry))
                (registry.b as HashMap<Any?, Any?>).put("internal.platform", g0_2.a)
                scope.x("runtime.counter", com.google.android.gms.internal.measurement.h(0.0))
            }
            else -> {
                // This is the plain monitor for trimToLimit. Both queues share one comparator and
                // start with capacity 120, matching the trim limit.
                lock = Any()
                val comparator = C7.o_2(2)
                secondary = PriorityQueue(120, comparator)
                primary = PriorityQueue(120, comparator)
                tertiary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Leaves all four slots null for callers to fill through the public fields; build() on such an
     * instance lists all four properties as missing.
     */
    constructor()
}
