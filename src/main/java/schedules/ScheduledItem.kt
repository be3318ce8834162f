package schedules

// Epoch ms; end excluded.
class TimeWindow(val start: Long, val end: Long) {
    fun isActive(now: Long): Boolean = now in start until end
}

// Null: any time.
class ScheduledItem(val timeWindow: TimeWindow?)
