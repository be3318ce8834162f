package zc

import kotlinx.coroutines.flow.MutableStateFlow

/** The audience the device is in: listed ids [w] and the current value [v], each a state. */
class h(listedIds: Set<String>, value: Any?) {
    /** Holds one state. */
    class State<T>(initial: T) {
        val b = MutableStateFlow(initial)
    }

    val w = State(listedIds)
    val v = State(value)
}
