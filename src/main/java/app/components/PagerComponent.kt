package app.components

import app.permissions.DelegatingCollector
import app.reporting.VisibilityTimer
import kotlinx.coroutines.flow.Flow
import reporter.EventReporter
import reporting.LayoutState
import state.PagerData

/** A pager in a layout: reports a page view for each page it shows, within [layoutContext]. */
class PagerComponent(val environment: Environment, val layoutContext: LayoutState) {
    /** Where the layout reports its events, and how long it has been shown. */
    class Environment(val reporter: EventReporter, val displayTimer: VisibilityTimer)

    /** Reports a page view for each page [pages] shows. */
    suspend fun reportPageViews(pages: Flow<PagerData>) = pages.collect(DelegatingCollector(this, 1))
}
