/*
 * A reporting event for closing something with a button. It holds the button's id and description,
 * whether the action was a cancel, and the display time, which the DisplayTimedEvent base class
 * stores.
 */
package app.reporting.event;

import text.StringBuilderUtils;

public final class DismissFromButtonEvent extends DisplayTimedEvent {
    public final String buttonId;
    public final String buttonDescription;
    public final boolean cancel;

    /**
     * displayTime is handed to the superclass, so it is read as the inherited field and not a
     * field of this class.
     */
    public DismissFromButtonEvent(String buttonId, String buttonDescription, boolean cancel, long displayTime) {
        super(displayTime);
        this.buttonId = buttonId;
        this.buttonDescription = buttonDescription;
        this.cancel = cancel;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReportingEvent.DismissFromButton{buttonId='");
        builder.append(this.buttonId);
        builder.append("', buttonDescription='");
        builder.append(this.buttonDescription);
        builder.append("', cancel=");
        builder.append(this.cancel);
        builder.append(", displayTime=");
        // displayTime is written last, after the three button fields, and the text closes with
        // '}'.
        return StringBuilderUtils.appendLongAndClose(builder, this.displayTime, '}');
    }
}
