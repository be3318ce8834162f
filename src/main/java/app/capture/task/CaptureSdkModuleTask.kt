package app.capture.task

/** A workflow task run by a capture SDK module, with that module's configuration and the task's id in the workflow run. */
class CaptureSdkModuleTask(val module: String, val config: Map<String, Any?>, val taskId: String = "")
