// Stand-in for the measurement SDK: an event under evaluation, its original (a) and current (b) state.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    /** An event: name and parameters; clone copies the parameters. */
    public static final class Event implements Cloneable {
        public final String name;
        public final Map<String, Object> params;

        public Event(String name, Map<String, Object> params) {
            this.name = name;
            this.params = new HashMap<>(params);
        }

        @Override public Event clone() {
            return new Event(name, params);
        }
    }

    public final Event a;
    public Event b;

    public c_2(Event event) {
        this.a = event;
        this.b = event.clone();
    }
}
