package app.automation

/** Where a schedule is in its run: waiting, triggered, prepared, executing, paused or done. */
enum class ScheduleState { IDLE, TRIGGERED, PREPARED, EXECUTING, PAUSED, FINISHED }
