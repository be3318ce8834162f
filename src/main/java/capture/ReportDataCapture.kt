/*
 * Builds parts of a crash report: device memory and disk use, thread stacks as frame lists, and
 * exceptions with nested causes. The companion functions need no instance, and
 * populateExceptionData calls itself once per cause level.
 */
package capture

import android.content.Context
import androidx.appcompat.widget.CompositeHolder
import crashreport.EventDevice
import crashreport.EventFrame
import crashreport.EventThread
import crashreport.ExecutionException
import crashreport.ReportList
import trimming.StackTraceTrimmer
import trimming.TrimmedThrowable

class ReportDataCapture(
    val context: Context,
    val idManager: IdManager,
    val appData: CompositeHolder,
    val stackTraceTrimmer: StackTraceTrimmer,
) {
    fun populateBinaryImagesList(): ReportList = ReportList(emptyList<Any>())

    fun populateEventDeviceData(orientation: Int): EventDevice {
        val runtime = Runtime.getRuntime()
        // Memory used is totalMemory minus freeMemory: 512 MB total and 200 MB free gives 312 MB.
        return EventDevice(orientation, runtime.totalMemory() - runtime.freeMemory(), context.filesDir.let { it.totalSpace - it.usableSpace })
    }

    companion object {
        @JvmStatic
        fun populateThreadData(thread: Thread, frames: Array<StackTraceElement>, importance: Int) =
            EventThread(thread.name, importance, ReportList(populateFramesList(frames, importance)))

        @JvmStatic
        fun populateFramesList(frames: Array<StackTraceElement>, importance: Int): List<EventFrame> = frames.map {
            // Negative line numbers, such as -2 for native frames, become 0.
            EventFrame("${it.className}.${it.methodName}", it.fileName, maxOf(it.lineNumber, 0).toLong(), importance)
        }

        // Up to 8 levels of causes; deeper ones are counted as overflow.
        @JvmStatic
        fun populateExceptionData(error: TrimmedThrowable, depth: Int): ExecutionException {
            var overflow = 0
            var deeper = error.cause
            // At depth 8 the rest of the chain is only counted: three more causes give overflow 3
            // and no nested cause.
            if (depth >= 8) while (deeper != null) { overflow++; deeper = deeper.cause }
            // Below depth 8 each cause recurses with depth + 1, so a call at depth 0 nests at most
            // 9 exceptions.
            val cause = if (depth < 8) error.cause?.let { populateExceptionData(it, depth + 1) } else null
            return ExecutionException(error.className, error.localizedMessage, ReportList(populateFramesList(error.stacktrace, 4)), cause, overflow)
        }
    }
}
