/*
 * The lifecycle states of a schedule record, from IDLE to FINISHED.
 */
package app.automation

enum class ScheduleState { IDLE, TRIGGERED, PREPARED, EXECUTING, PAUSED, FINISHED }
