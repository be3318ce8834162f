package app.perfmetrics

/** How the app's process state is reported with a trace. */
enum class ProcessState { FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }

/** A timing trace: name, start and duration in microseconds, child traces and sessions. */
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
        fun addAllChildren(records: List<TraceRecord>) = apply { children += records }
        fun addSession(session: Any?) = apply { sessions += session }
        fun build(): Any = TraceRecord(name, startTime, duration, children, sessions)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
