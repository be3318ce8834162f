package schedules

/** A window from [start] to [end] (epoch ms, end excluded). */
class TimeWindow(val start: Long, val end: Long) {
    fun isActive(now: Long): Boolean = now in start until end
}

/** A scheduled item that may only run inside [timeWindow] (any time when null). */
class ScheduledItem(val timeWindow: TimeWindow?)
