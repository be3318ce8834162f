package app.automation

/** The prepared data of a schedule, named by the schedule's [id]. */
class PreparedScheduleInfo(val id: String)

/** A schedule ready to execute. */
class PreparedSchedule(val info: PreparedScheduleInfo)
