/*
 * Updates stored schedule records by id while holding a lock on the map.
 */
package app.automation

class AutomationEngine(private val records: MutableMap<String, ScheduleRecord> = HashMap()) {
    /**
     * An unknown id returns null and stores nothing.
     */
    fun updateSchedule(id: String, update: (ScheduleRecord) -> ScheduleRecord): ScheduleRecord? =
        synchronized(records) { records[id]?.let(update)?.also { records[id] = it } }
}
