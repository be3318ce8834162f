/*
 * A reporting event that records a button tap by its id, together with optional reporting
 * metadata.
 */
package app.reporting.event;

import app.bridge.StringUtils;

import reporting.ReportingEvent;
import data.DataValue;

public final class ButtonTapEvent extends ReportingEvent {
    public final String buttonId;
    public final DataValue reportingMetadata;

    public ButtonTapEvent(String buttonId, DataValue reportingMetadata) {
        super();
        this.buttonId = buttonId;
        this.reportingMetadata = reportingMetadata;
    }

    @Override
    public String toString() {
        // Only buttonId goes into the text; reportingMetadata is never passed to the helper, so it
        // does not appear.
        StringBuilder builder = new StringBuilder("ReportingEvent.ButtonTap{buttonId='");
        return StringUtils.appendAndClose(builder, this.buttonId, "'}");
    }
}
