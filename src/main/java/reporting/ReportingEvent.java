package reporting;

/** Base of the events a layout reports (page views, taps, dismissals, forms). */
public abstract class ReportingEvent {
}
