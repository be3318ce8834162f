/*
 * Holds string constants naming the session background and session referrer flags.
 */
package app.internal;

public final class MeasurementFlags {
    public static final String SESSION_BACKGROUND_FLAG = "session_background";
    public static final String SESSION_REFERRER_FLAG = "session_referrer";
}
