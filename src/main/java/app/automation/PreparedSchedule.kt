/*
 * A prepared schedule, identified by the id in its info.
 */
package app.automation

class PreparedScheduleInfo(val id: String)

class PreparedSchedule(val info: PreparedScheduleInfo)
