/*
 * Pager component holding its environment, meaning an event reporter plus a visibility timer, and
 * a layout state.
 */
package app.components

import app.reporting.VisibilityTimer
import reporter.EventReporter
import reporting.LayoutState

class PagerComponent(val environment: Environment, val layoutContext: LayoutState) {
    class Environment(val reporter: EventReporter, val displayTimer: VisibilityTimer)
}
