/*
 * A reporting event for a swipe from one pager page to another. It records the index and id of
 * both pages, next to the PagerData kept by the base class.
 */
package app.reporting.event;

import app.bridge.StringUtils;

import state.PagerData;

public final class PageSwipeEvent extends PageEvent {
    public final int fromPageIndex;
    public final String fromPageId;
    public final int toPageIndex;
    public final String toPageId;

    /**
     * Arguments go in as index then id for the source page, then the same for the target; mixing
     * up the two int or two String positions would still compile.
     */
    public PageSwipeEvent(PagerData pagerData, int fromPageIndex, String fromPageId, int toPageIndex, String toPageId) {
        super(pagerData);
        this.fromPageIndex = fromPageIndex;
        this.fromPageId = fromPageId;
        this.toPageIndex = toPageIndex;
        this.toPageId = toPageId;
    }

    /**
     * Both indices are written before both ids, and pagerData is left out of the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PageSwipe{fromPageIndex=");
        builder.append(this.fromPageIndex);
        builder.append(", toPageIndex=");
        builder.append(this.toPageIndex);
        builder.append(", fromPageId='");
        builder.append(this.fromPageId);
        builder.append("', toPageId='");
        return StringUtils.appendAndClose(builder, this.toPageId, "'}");
    }
}
