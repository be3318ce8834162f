/*
 * Module task holding a name and a config map; the task id is optional.
 */
package app.capture.task

class CaptureSdkModuleTask(val module: String, val config: Map<String, Any?>, val taskId: String = "")
