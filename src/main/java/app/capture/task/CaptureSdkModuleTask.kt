package app.capture.task

/** A workflow task run by a capture SDK module, with that module's configuration. */
class CaptureSdkModuleTask(val module: String, val config: Map<String, Any?>)
