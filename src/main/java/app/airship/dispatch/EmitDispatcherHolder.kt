package app.airship.dispatch

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to [dispatcher]; [kind] 0 passes it on as it is. */
class EmitDispatcherHolder(private val dispatcher: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        dispatcher.emit(value)
    }
}
