package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Takes the values a flow emits. */
interface ValueCollector<in T> : FlowCollector<T>
