/*
 * Immutable data classes that make up one crash session event. The event holds application, device
 * and optional log parts; the application holds an optional execution; the execution holds
 * threads, an exception chain, a signal and binaries. ExecutionException points to its cause
 * through causedBy, with null ending the chain. ReportList wraps an untyped list that serves as
 * frames, threads, binaries and attribute lists alike.
 */
package crashreport

data class ReportList(val items: List<*>)

data class CustomAttribute(val key: String, val value: String)

data class EventLog(val content: String)

data class EventDevice(val orientation: Int, val ramUsed: Long, val diskUsed: Long)

data class ExecutionSignal(val address: Long, val code: String, val name: String)

data class EventThread(val name: String, val importance: Int, val frames: ReportList)

data class EventFrame(val symbol: String, val file: String?, val offset: Long, val importance: Int)

data class ExecutionException(val type: String, val reason: String?, val frames: ReportList, val causedBy: ExecutionException?, val overflowCount: Int)

data class EventExecution(val threads: ReportList, val exception: ExecutionException, val appExitInfo: Any?, val signal: ExecutionSignal, val binaries: ReportList)

data class EventApplication(val execution: EventExecution?, val customAttributes: ReportList?, val internalKeys: ReportList?, val background: Boolean?, val uiOrientation: Int)

data class SessionEvent(val timestamp: Long, val type: String, val app: EventApplication, val device: EventDevice, val log: EventLog?)
