/*
 * A reporting event for an action on a pager page: the action id, optional metadata, and the
 * PagerData stored by the PageEvent base.
 */
package app.reporting.event;

import app.bridge.StringUtils;

import data.DataValue;
import state.PagerData;

public final class PageActionEvent extends PageEvent {
    public final String actionId;
    public final DataValue reportingMetadata;

    public PageActionEvent(String actionId, DataValue reportingMetadata, PagerData pagerData) {
        super(pagerData);
        this.actionId = actionId;
        this.reportingMetadata = reportingMetadata;
    }

    /**
     * The text has actionId and reportingMetadata but leaves out the inherited pagerData.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PageAction{actionId='");
        builder.append(this.actionId);
        builder.append("', reportingMetadata=");
        return StringUtils.appendValueAndClose(builder, this.reportingMetadata, '}');
    }
}
