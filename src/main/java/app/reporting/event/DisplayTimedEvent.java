/*
 * Base for reporting events that carry a display duration, stored once in a final field.
 */
package app.reporting.event;

import reporting.ReportingEvent;

public abstract class DisplayTimedEvent extends ReportingEvent {
    public final long displayTime;

    public DisplayTimedEvent(long displayTime) {
        super();
        this.displayTime = displayTime;
    }
}
