package rh

/** A state flow of any value. */
typealias p0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
