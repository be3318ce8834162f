package app.convert

import app.automation.AutomationSession
import kotlin.coroutines.Continuation

// Never suspends, so continuation is not resumed; null (no call) when none is stored.
fun convertAutomation(session: AutomationSession, id: String, update: (Any?) -> Any?, continuation: Continuation<Any?>): Any? =
    synchronized(session.records) { session.records[id]?.let(update)?.also { session.records[id] = it } }

fun convertAutomationList(session: AutomationSession, ids: List<*>, upsert: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? =
    synchronized(session.records) {
        ids.map { id -> upsert(id, session.records[id as String]).also { session.records[id] = it } }
    }
