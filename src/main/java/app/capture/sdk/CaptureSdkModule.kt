/*
 * Value naming a module and its untyped configuration map.
 */
package app.capture.sdk

data class CaptureSdkModule(val module: String, val config: Map<String, Any?>)
