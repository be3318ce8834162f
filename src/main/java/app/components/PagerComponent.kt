package app.components

import app.reporting.VisibilityTimer
import reporter.EventReporter
import reporting.LayoutState

/** A pager in a layout: reports a page view for each page it shows, within [layoutContext]. */
class PagerComponent(val environment: Environment, val layoutContext: LayoutState) {
    /** Where the layout reports its events, and how long it has been shown. */
    class Environment(val reporter: EventReporter, val displayTimer: VisibilityTimer)
}
