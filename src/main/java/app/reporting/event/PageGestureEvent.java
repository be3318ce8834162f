/*
 * A reporting event for a gesture on a pager page: the gesture id, optional metadata, and the
 * PagerData kept by the base class.
 */
package app.reporting.event;

import app.bridge.StringUtils;

import data.DataValue;
import state.PagerData;

public final class PageGestureEvent extends PageEvent {
    public final String gestureId;
    public final DataValue reportingMetadata;

    public PageGestureEvent(String gestureId, DataValue reportingMetadata, PagerData pagerData) {
        super(pagerData);
        this.gestureId = gestureId;
        this.reportingMetadata = reportingMetadata;
    }

    /**
     * Only gestureId and reportingMetadata appear in the text; pagerData is left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PageGesture{gestureId='");
        builder.append(this.gestureId);
        builder.append("', reportingMetadata=");
        return StringUtils.appendValueAndClose(builder, this.reportingMetadata, '}');
    }
}
