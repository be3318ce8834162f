/*
 * Packs a target, an argument and a callback into one function object, so three different calls
 * can wait behind a single (Any?) -> Any? signature. Each constructor fixes kind and stores its
 * parameters as Any?. Later, invoke casts them back to that constructor's types and passes them,
 * with invoke's own argument, to the matching call.
 */
package rnmbx.viewport

import app.automation.AutomationSession
import app.convert.convertAutomation
import app.convert.convertAutomationList
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.rnmapbox.rnmbx.components.camera.RNMBXViewport
import com.rnmapbox.rnmbx.components.camera.RNMBXViewportModule
import kotlin.coroutines.Continuation

// Serves three callbacks; kind selects which one invoke runs.
class ViewportCallbackAdapter : (Any?) -> Any? {
    /**
     * Set only by the constructors: 0 for the map-and-promise form, 1 for a string argument, 2 for
     * a list argument.
     */
    val kind: Int
    val target: Any?
    val argument: Any?
    val callback: Any?

    constructor(target: AutomationSession, argument: String, callback: (Any?) -> Any?) {
        kind = 1
        this.target = target
        this.argument = argument
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The value must be an RNMBXViewport or null for kind 0, and a Continuation for kinds 1
        // and 2, or the cast throws ClassCastException.
        return when (kind) {
            0 -> RNMBXViewportModule.a(
                target as ReadableMap,
                argument as ReadableMap,
                callback as Promise,
                value as RNMBXViewport?
            )
            1 -> convertAutomation(
                target as AutomationSession,
                argument as String,
                callback as (Any?) -> Any?,
                value as Continuation<Any?>
            )
            else -> convertAutomationList(
                target as AutomationSession,
                argument as List<*>,
                callback as (Any?, Any?) -> Any?,
                value as Continuation<Any?>
            )
        }
    }

    constructor(target: AutomationSession, argument: List<*>, callback: (Any?, Any?) -> Any?) {
        kind = 2
        this.target = target
        this.argument = argument
        this.callback = callback
    }

    constructor(target: ReadableMap, argument: ReadableMap, callback: Promise) {
        kind = 0
        this.target = target
        this.argument = argument
        this.callback = callback
    }
}
