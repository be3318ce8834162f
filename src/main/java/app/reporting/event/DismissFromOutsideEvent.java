/*
 * A reporting event for a dismissal from outside, carrying only the display time kept by the
 * DisplayTimedEvent base.
 */
package app.reporting.event;

import text.StringBuilderUtils;

public final class DismissFromOutsideEvent extends DisplayTimedEvent {
    public DismissFromOutsideEvent(long displayTime) {
        super(displayTime);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendLongAndClose(new StringBuilder("ReportingEvent.DismissFromOutside{displayTime="), this.displayTime, '}');
    }
}
