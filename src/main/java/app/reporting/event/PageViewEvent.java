/*
 * A reporting event for a pager page being shown, with the PagerData and a long displayedAt value.
 */
package app.reporting.event;

import text.StringBuilderUtils;

import state.PagerData;

public final class PageViewEvent extends PageEvent {
    public final long displayedAt;

    public PageViewEvent(PagerData pagerData, long displayedAt) {
        super(pagerData);
        this.displayedAt = displayedAt;
    }

    @Override
    public String toString() {
        // Unlike the other page events, this text includes pagerData, followed by displayedAt and
        // a closing '}'.
        StringBuilder builder = new StringBuilder("ReportingEvent.PageView{pagerData=");
        builder.append(this.pagerData);
        builder.append(", displayedAt=");
        return StringBuilderUtils.appendLongAndClose(builder, this.displayedAt, '}');
    }
}
