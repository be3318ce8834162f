package app.airship.dispatch

import kotlinx.coroutines.flow.FlowCollector

// kind 0 passes each value on as it is.
class EmitDispatcherHolder(private val dispatcher: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        dispatcher.emit(value)
    }
}
