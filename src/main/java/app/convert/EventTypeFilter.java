package app.convert;

import app.airship.dispatch.TagRegistry;

/** Tells the event types that only a running React instance gets from the rest. */
public final class EventTypeFilter {
    /** True for a foreground-only type; background pushes and responses wait for the headless service. */
    public static boolean matches(TagRegistry type) {
        return type != TagRegistry.BACKGROUND_PUSH_RECEIVED && type != TagRegistry.BACKGROUND_NOTIFICATION_RESPONSE_RECEIVED;
    }
}
