package app.automation

/** Keeps the schedule records by id and applies updates to them. */
class AutomationEngine(private val records: MutableMap<String, ScheduleRecord> = HashMap()) {
    /** Applies [update] to the record stored under [id] and stores its result; null if none. */
    fun updateSchedule(id: String, update: (ScheduleRecord) -> ScheduleRecord): ScheduleRecord? =
        synchronized(records) { records[id]?.let(update)?.also { records[id] = it } }
}
