/*
 * A reporting event for a form result: the form's data, its MediaId and a map of extra attributes,
 * all kept as given.
 */
package app.reporting.event;

import media.MediaId;

import reporting.ReportingEvent;

import state.FormData;

import java.util.LinkedHashMap;

public final class FormResultEvent extends ReportingEvent {
    public final FormData formData;
    public final MediaId formInfo;
    /**
     * LinkedHashMap keeps insertion order, so toString lists the attributes in the order they were
     * put in.
     */
    public final LinkedHashMap attributes;

    public FormResultEvent(FormData formData, MediaId formInfo, LinkedHashMap attributes) {
        super();
        this.formData = formData;
        this.formInfo = formInfo;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        // Unlike most events here, the label starts with "FormResult" without the
        // "ReportingEvent." prefix.
        StringBuilder builder = new StringBuilder("FormResult{formData=");
        builder.append(this.formData);
        builder.append(", formInfo=");
        builder.append(this.formInfo);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append('}');
        return builder.toString();
    }
}
