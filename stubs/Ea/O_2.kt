// Stand-in for the workflow SDK's view model: the UI events it takes and the results, one-off
// events and errors it sends on.
package Ea

import com.ixsafen.workflow.IxsafenWorkflow

class O_2 {
    /** A stream of values sent on (kept in order). */
    class Relay {
        val values = ArrayList<Any?>()
        fun h(value: Any?) {
            values += value
        }
    }

    /** Turns a stream error into the workflow failure it stands for. */
    class ErrorMapper {
        fun a(error: Throwable): Throwable = error as? IxsafenWorkflow.WorkflowException ?: IxsafenWorkflow.WorkflowException(error.message)
    }

    /** Holds the view model's current value (a). */
    class Holder {
        @JvmField var a: Any? = null
    }

    val uiEvents = ArrayList<Any>()
    @JvmField val F = Holder()
    private val oneOffEvents = Relay()
    @JvmField val K = Relay()
    @JvmField val E = ErrorMapper()

    /** Requests sent to the flow, in order. */
    val dispatched = ArrayList<Any?>()

    fun dispatch(request: Any?) {
        dispatched += request
    }

    // Where UI events go on to: the view model that runs the workflow's tasks.
    var onUiEvent: (Any) -> Unit = {}

    /** Takes a UI event. */
    fun a(event: Any) {
        uiEvents += event
        onUiEvent(event)
    }

    /** One-off events, such as leaving the flow. */
    fun g() = oneOffEvents
}
