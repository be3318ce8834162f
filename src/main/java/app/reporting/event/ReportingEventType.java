/*
 * Lists eleven kinds of reporting event; each constant's ordinal() follows its place in this
 * order.
 */
package app.reporting.event;

public enum ReportingEventType {
    PAGE_VIEW,
    PAGE_SWIPE,
    PAGE_GESTURE,
    PAGE_ACTION,
    BUTTON_TAP,
    OUTSIDE_DISMISS,
    BUTTON_DISMISS,
    FORM_RESULT,
    FORM_DISPLAY,
    TIMED_OUT,
    VISIBILITY_CHANGED;
}
