/*
 * A reporting event for a form being shown, identified by its MediaId.
 */
package app.reporting.event;

import media.MediaId;

import reporting.ReportingEvent;

public final class FormDisplayEvent extends ReportingEvent {
    public final MediaId formInfo;

    public FormDisplayEvent(MediaId formInfo) {
        super();
        this.formInfo = formInfo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReportingEvent.FormDisplay{formInfo='");
        // append(Object) writes the MediaId through String.valueOf, so a null formInfo prints as
        // "null" rather than throwing.
        builder.append(this.formInfo);
        builder.append("'}");
        return builder.toString();
    }
}
