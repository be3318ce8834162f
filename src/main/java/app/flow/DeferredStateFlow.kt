package app.flow

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import rh.d0_2

/**
 * StateFlow whose [value] is read from [getter] and whose collectors receive
 * [upstream] converted to a state flow.
 */
class DeferredStateFlow<T>(
    private val getter: () -> T,
    private val upstream: Flow<T>,
)  : StateFlow<T> {
    /**
     * Each collector gets its own stateIn, which runs until that collection is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing = coroutineScope {
        d0_2.l(upstream).stateIn(this).collect(collector)
    }

    override val value: T get() = getter()

    /**
     * Holds only the value currently returned by getter.
     */
    override val replayCache: List<T> get() = listOf(value)
}
