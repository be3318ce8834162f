package app.automation

// interval: pause between runs (null: none); limit 0: no limit; end null: never expires.
class AutomationSchedule(val interval: Long? = null, val limit: Int = 0, val end: Long? = null)
