// Stand-in for Airship: the shared instance holding the SDK's components.
package com.urbanairship;

import java.util.ArrayList;
import java.util.List;

public class UAirship {
    private static final UAirship shared = new UAirship();

    /** A component with its configuration (tag manager j, channel s). */
    public static class Manager {
        public final Object config;

        public Manager(Object config) {
            this.config = config;
        }
    }

    /** The components set up at take-off (push manager, channel, contact, ...). */
    public Object f, i, k, l, q, r;
    public Manager j, s;
    /** The permissions manager. */
    public final Qd.PermissionsManager t = new Qd.PermissionsManager();
    /** Components looked up by class. */
    public final List<Object> components = new ArrayList<>();

    /** shared(): the one instance. */
    public static UAirship i() {
        return shared;
    }

    /** getComponent(type): the first component of that type, or null. */
    public <T> T h(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) return type.cast(component);
        }
        return null;
    }
}
