package rh

/** A flow collector. */
typealias i<T> = kotlinx.coroutines.flow.FlowCollector<T>
