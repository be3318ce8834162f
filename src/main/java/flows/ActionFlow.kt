package flows

import kotlinx.coroutines.flow.Flow

/** A flow of actions, collected into an emitter's callbacks. */
typealias ActionFlow = Flow<Any?>
