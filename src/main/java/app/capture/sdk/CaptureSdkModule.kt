package app.capture.sdk

/** A capture SDK module to start, and its configuration. */
data class CaptureSdkModule(val module: String, val config: Map<String, Any?>)
