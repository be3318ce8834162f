// Stand-in for the workflow SDK's view model: takes UI events, sends results.
package Ea

import com.ixsafen.workflow.IxsafenWorkflow

class O_2 {
    class Relay {
        val values = ArrayList<Any?>()
        fun h(value: Any?) {
            values += value
        }
    }

    class ErrorMapper {
        fun a(error: Throwable): Throwable = error as? IxsafenWorkflow.WorkflowException ?: IxsafenWorkflow.WorkflowException(error.message)
    }

    class Holder {
        @JvmField var a: Any? = null
    }

    val uiEvents = ArrayList<Any>()
    @JvmField val F = Holder()
    private val oneOffEvents = Relay()
    @JvmField val K = Relay()
    @JvmField val E = ErrorMapper()

    val dispatched = ArrayList<Any?>()

    fun dispatch(request: Any?) {
        dispatched += request
    }

    // Where UI events go on to: the view model that runs the workflow's tasks.
    var onUiEvent: (Any) -> Unit = {}

    fun a(event: Any) {
        uiEvents += event
        onUiEvent(event)
    }

    fun g() = oneOffEvents
}
