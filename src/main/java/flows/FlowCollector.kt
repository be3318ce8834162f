/*
 * Shorthand for a coroutine FlowCollector of nullable values of any type.
 */
package flows

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
