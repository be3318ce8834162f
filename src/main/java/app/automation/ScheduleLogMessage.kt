/*
 * Builds a log line with the schedule id: kind 0 gives the executing text, and any other kind
 * gives the failure text.
 */
package app.automation

class ScheduleLogMessage(
    private val schedule: PreparedSchedule,
    private val kind: Int
) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Executing schedule ${schedule.info.id}"
            else -> "Failed to execute automation: ${schedule.info.id}"
        }
    }
}
