package reporter

import reporting.LayoutState

/** Reports a layout event with the layout's state. */
fun interface EventReporter {
    fun report(event: Any, state: LayoutState)
}
