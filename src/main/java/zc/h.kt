package zc

import kotlinx.coroutines.flow.MutableStateFlow

// The device's audience: listed ids w and the current value v, each a state.
class h(listedIds: Set<String>, value: Any?) {
    class State<T>(initial: T) {
        val b = MutableStateFlow(initial)
    }

    val w = State(listedIds)
    val v = State(value)
}
