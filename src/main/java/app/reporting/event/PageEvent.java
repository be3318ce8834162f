/*
 * Base for pager-related reporting events, keeping the PagerData each subclass passes to its
 * constructor.
 */
package app.reporting.event;

import state.PagerData;

import reporting.ReportingEvent;

public abstract class PageEvent extends ReportingEvent {
    public final PagerData pagerData;

    public PageEvent(PagerData pagerData) {
        super();
        this.pagerData = pagerData;
    }
}
