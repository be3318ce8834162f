/*
 * Holds per-session records in a mutable map keyed by string.
 */
package app.automation

class AutomationSession {
    val records: MutableMap<String, Any?> = HashMap()
}
