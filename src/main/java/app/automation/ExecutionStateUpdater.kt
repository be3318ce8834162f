/*
 * Changes a schedule record in place according to an integer mode set at construction, then
 * returns the same record. This lets it serve as the update function passed to
 * engine.updateSchedule; executeScheduleBlock uses mode 2. Modes 0, 2 and 3 act only on a PREPARED
 * record and leave any other record as it is. Mode 1 and any unlisted mode act whatever the
 * current state is.
 */
package app.automation

/**
 * Applies one of several state transitions to a schedule record, selected by [mode].
 */
class ExecutionStateUpdater(
    private val engine: AutomationEngine,
    private val mode: Int
) : (ScheduleRecord) -> ScheduleRecord {
    /**
     * Each branch reads the clock once, so the expiry check and the recorded change date use the
     * same instant.
     */
    override fun invoke(schedule: ScheduleRecord): ScheduleRecord {
        when (mode) {
            // In mode 0, a valid record with an interval moves to PAUSED and loses its trigger and
            // prepared info. A valid record without an interval goes idle. An over-limit or
            // expired record finishes.
            0 -> {
                val now = System.currentTimeMillis()
                if (schedule.isInState(setOf(ScheduleState.PREPARED))) {
                    if (!schedule.isOverLimit() && !schedule.isExpired(now)) {
                        if (schedule.schedule.interval != null) {
                            schedule.setState(ScheduleState.PAUSED, now)
                            schedule.triggerInfo = null
                            schedule.preparedScheduleInfo = null
                        } else {
                            schedule.idle(now)
                        }
                    } else {
                        schedule.finish(now)
                    }
                }
            }
            1 -> {
                schedule.markInterrupted(System.currentTimeMillis())
            }
            2 -> {
                val now = System.currentTimeMillis()
                if (schedule.isInState(setOf(ScheduleState.PREPARED))) {
                    schedule.scheduleState = ScheduleState.EXECUTING
                    schedule.scheduleStateChangeDate = now
                }
            }
            3 -> {
                val now = System.currentTimeMillis()
                if (schedule.isInState(setOf(ScheduleState.PREPARED))) {
                    if (!schedule.isOverLimit() && !schedule.isExpired(now)) {
                        // The prepared info is cleared before the state moves to TRIGGERED.
                        schedule.preparedScheduleInfo = null
                        schedule.setState(ScheduleState.TRIGGERED, now)
                    } else {
                        schedule.finish(now)
                    }
                }
            }
            else -> {
                schedule.idle(System.currentTimeMillis())
            }
        }
        return schedule
    }
}
