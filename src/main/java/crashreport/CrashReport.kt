package crashreport

/** A list of report entries. */
data class ReportList(val items: List<*>)

/** A custom key of a crash report. */
data class CustomAttribute(val key: String, val value: String)

/** The log text of an event. */
data class EventLog(val content: String)

/** The device state of an event. */
data class EventDevice(val orientation: Int, val ramUsed: Long, val diskUsed: Long)

/** A signal an event was raised by. */
data class ExecutionSignal(val address: Long, val code: String, val name: String)

/** One thread of an event: its name, importance and frames. */
data class EventThread(val name: String, val importance: Int, val frames: ReportList)

/** One stack frame of an event. */
data class EventFrame(val symbol: String, val file: String?, val offset: Long, val importance: Int)

/** An exception of an event, with its cause. */
data class ExecutionException(val type: String, val reason: String?, val frames: ReportList, val causedBy: ExecutionException?, val overflowCount: Int)

/** What was running: threads, the exception, the signal and the loaded binaries. */
data class EventExecution(val threads: ReportList, val exception: ExecutionException, val appExitInfo: Any?, val signal: ExecutionSignal, val binaries: ReportList)

/** The app part of an event. */
data class EventApplication(val execution: EventExecution?, val customAttributes: ReportList?, val internalKeys: ReportList?, val background: Boolean?, val uiOrientation: Int)

/** One crash or error event. */
data class SessionEvent(val timestamp: Long, val type: String, val app: EventApplication, val device: EventDevice, val log: EventLog?)
