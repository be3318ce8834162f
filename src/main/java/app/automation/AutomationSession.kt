package app.automation

/** Keeps automation records by id while a session runs. */
class AutomationSession {
    val records: MutableMap<String, Any?> = HashMap()
}
