/*
 * Alias for a kotlinx coroutines StateFlow of nullable values.
 */
package rh

typealias p0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
