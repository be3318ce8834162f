package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** A flow of events that its owner emits. */
typealias MutableEventFlow<T> = MutableSharedFlow<T>
