/*
 * Declares a form submitter's identifier, description, actions and event handlers, a StateBuilder
 * that snapshots state for an optional button id, and a Reporter inside its Environment.
 * Implementers also run actions, dispatch events and handle clicks.
 */
package layout.pager

import data.DataValue
import layout.events.ReportType

interface FormSubmitter {
    val identifier: String
    val description: DataValue?
    val stateBuilder: StateBuilder
    val environment: Environment
    val actions: Map<String, Any?>?
    val eventHandlers: List<ReportType>?

    fun runActions(actions: Map<String, Any?>, state: Any?)

    fun dispatchEvent(type: ReportType, value: Any?)

    fun handleClickBehaviors()

    fun interface StateBuilder {
        fun snapshot(buttonId: String?): Any?
    }

    class Environment(val reporter: Reporter)

    fun interface Reporter {
        fun report(event: Any, state: Any?)
    }
}
