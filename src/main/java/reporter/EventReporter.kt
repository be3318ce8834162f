/*
 * Single-method callback that reports an event together with a layout state.
 */
package reporter

import reporting.LayoutState

fun interface EventReporter {
    fun report(event: Any, state: LayoutState)
}
