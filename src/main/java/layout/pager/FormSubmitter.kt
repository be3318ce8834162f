package layout.pager

import data.DataValue
import layout.events.ReportType

/** A layout button that reports its tap, runs its actions and applies its click behaviours. */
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

    /** Takes a snapshot of the layout state, as seen by a tapped button. */
    fun interface StateBuilder {
        fun snapshot(buttonId: String?): Any?
    }

    /** Where the layout reports its events. */
    class Environment(val reporter: Reporter)

    fun interface Reporter {
        fun report(event: Any, state: Any?)
    }
}
