/*
 * The mutable state of one automation schedule as it moves through ScheduleState values, plus the
 * time of its last change. setState stamps that time only when the state actually changes. idle,
 * finish, resolve and markInterrupted are all built on setState.
 */
package app.automation

class ScheduleRecord(val schedule: AutomationSchedule) {
    var scheduleState: ScheduleState = ScheduleState.IDLE
    var scheduleStateChangeDate: Long = 0L
    var triggerInfo: TriggerInfo? = null
    var preparedScheduleInfo: PreparedScheduleInfo? = null
    var executionCount: Int = 0

    fun isInState(states: Collection<ScheduleState>): Boolean = scheduleState in states

    /**
     * True once executionCount reaches a positive limit; limit 0 never matches, because 1..count
     * cannot contain 0. With limit 3, counts 0 to 2 give false and 3 or more give true.
     */
    fun isOverLimit(): Boolean = schedule.limit in 1..executionCount

    /**
     * The end time itself counts as expired: with end 100, now 100 is expired and now 99 is not.
     */
    fun isExpired(now: Long): Boolean = schedule.end != null && now >= schedule.end

    fun setState(state: ScheduleState, now: Long) {
        // Calling with the current state leaves the change date untouched.
        if (scheduleState != state) {
            scheduleState = state
            scheduleStateChangeDate = now
        }
    }

    fun idle(now: Long) {
        setState(ScheduleState.IDLE, now)
        // Going idle drops the trigger and prepared data, whereas finishing keeps them.
        triggerInfo = null
        preparedScheduleInfo = null
    }

    fun finish(now: Long) {
        setState(ScheduleState.FINISHED, now)
    }

    // Back to waiting if resume, else finished.
    fun resolve(now: Long, resume: Boolean) {
        if (resume) idle(now) else finish(now)
    }

    // Goes back to PREPARED, keeping its data, to run again.
    fun markInterrupted(now: Long) {
        // Only an executing schedule moves back to PREPARED; every other state is left as it is.
        if (scheduleState == ScheduleState.EXECUTING) {
            setState(ScheduleState.PREPARED, now)
        }
    }
}
