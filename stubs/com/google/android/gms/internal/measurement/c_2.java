// Stand-in for the measurement SDK: an evaluated event, original a and current b.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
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
