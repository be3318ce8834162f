// Stand-in for Airship: the shared instance holding the SDK's components; ready callbacks wait for take-off.
package com.urbanairship;

import java.util.ArrayList;
import java.util.List;

import core.AirshipCallback;

public class UAirship {
    private static final UAirship shared = new UAirship();
    private static boolean flying;
    private static final List<AirshipCallback> pending = new ArrayList<>();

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
    public com.urbanairship.push.PushManager pushManager;
    /** Components looked up by class. */
    public final List<Object> components = new ArrayList<>();

    /** The application the SDK took off with. */
    public static android.content.Context application;

    /** getPackageName(): the application's package. */
    public static String e() {
        return application.getPackageName();
    }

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

    /** Marks the shared instance ready (its components set) and hands it to every callback still waiting. */
    public static void takeOff() {
        List<AirshipCallback> ready;
        synchronized (UAirship.class) {
            flying = true;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (AirshipCallback callback : ready) callback.onAirshipReady(shared);
    }

    /** shared(callback): calls back at once when flying, otherwise once take-off happens. */
    public static void shared(AirshipCallback callback) {
        synchronized (UAirship.class) {
            if (!flying) {
                pending.add(callback);
                return;
            }
        }
        callback.onAirshipReady(shared);
    }
}
