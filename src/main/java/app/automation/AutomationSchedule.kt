package app.automation

/**
 * A schedule's rules: the pause [interval] between runs (null: none), the run [limit] (0: no limit)
 * and the [end] time after which it has expired (null: never).
 */
class AutomationSchedule(val interval: Long? = null, val limit: Int = 0, val end: Long? = null)
