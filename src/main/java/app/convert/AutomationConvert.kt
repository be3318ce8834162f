package app.convert

import app.automation.AutomationSession
import kotlin.coroutines.Continuation

/**
 * Replaces the record stored under [id] with [update]'s result and returns it, or null (no call)
 * when none is stored. Completes without suspending, so [continuation] is not resumed.
 */
fun convertAutomation(session: AutomationSession, id: String, update: (Any?) -> Any?, continuation: Continuation<Any?>): Any? =
    synchronized(session.records) { session.records[id]?.let(update)?.also { session.records[id] = it } }

/** Stores [upsert](id, current record or null) under each id and returns the new records in order. */
fun convertAutomationList(session: AutomationSession, ids: List<*>, upsert: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? =
    synchronized(session.records) {
        ids.map { id -> upsert(id, session.records[id as String]).also { session.records[id] = it } }
    }
