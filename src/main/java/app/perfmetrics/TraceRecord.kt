/*
 * A trace record built through a chainable Builder, where every setter returns the builder itself.
 * The record holds a name, a start time, a duration, child records and sessions, and build gathers
 * whatever was set into one record.
 */
package app.perfmetrics

enum class ProcessState { FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }

// start and duration in microseconds.
class TraceRecord private constructor(val name: String?, val startTime: Long, val duration: Long,
                                      val children: List<TraceRecord>, val sessions: List<Any?>) {
    class Builder {
        private var name: String? = null
        private var startTime = 0L
        private var duration = 0L
        private val children = ArrayList<TraceRecord>()
        private val sessions = ArrayList<Any?>()

        fun setName(name: String) = apply { this.name = name }
        fun setStartTime(micros: Long) = apply { startTime = micros }
        fun setDuration(micros: Long) = apply { duration = micros }
        /**
         * Appends every given record in order, so repeated calls accumulate children rather than
         * replace them.
         */
        fun addAllChildren(records: List<TraceRecord>) = apply { children += records }
        fun addSession(session: Any?) = apply { sessions += session }
        /**
         * The return type is Any, so callers cast the result to TraceRecord.
         */
        fun build(): Any = TraceRecord(name, startTime, duration, children, sessions)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
