package capture

import tasks.Continuation
import tasks.Task

// Deletes the report file on success and says whether it was sent.
class ReportSendContinuation(val owner: Any?, val kind: Int) : Continuation {
    override fun then(task: Task<*>): Any? {
        if (!task.isSuccessful) return false
        (task.result as SessionReport).file.delete()
        return true
    }
}
