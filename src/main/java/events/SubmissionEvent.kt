package events

/** UI event: a submission finished with [result]. */
class SubmissionEvent(@JvmField val result: Any?)
