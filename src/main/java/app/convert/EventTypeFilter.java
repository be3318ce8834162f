package app.convert;

import app.airship.dispatch.TagRegistry;

public final class EventTypeFilter {
    // Foreground-only types; background pushes and responses wait for the headless service.
    public static boolean matches(TagRegistry type) {
        return type != TagRegistry.BACKGROUND_PUSH_RECEIVED && type != TagRegistry.BACKGROUND_NOTIFICATION_RESPONSE_RECEIVED;
    }
}
