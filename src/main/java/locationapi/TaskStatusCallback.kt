package locationapi

import taskapi.TaskCompletionHandle

// 0 succeeds; any other code fails with that code.
class TaskStatusCallback(private val source: TaskCompletionHandle) {
    fun onResult(statusCode: Int) {
        if (statusCode == 0) source.setResult(null) else source.setException(StatusException(statusCode))
    }

    class StatusException(val statusCode: Int) : Exception("Status code $statusCode")
}
