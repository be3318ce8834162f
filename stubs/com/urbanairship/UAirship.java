// Stand-in for Airship: the shared instance and its components; waits for take-off.
package com.urbanairship;

import java.util.ArrayList;
import java.util.List;

import core.AirshipCallback;

public class UAirship {
    private static final UAirship shared = new UAirship();
    private static boolean flying;
    private static final List<AirshipCallback> pending = new ArrayList<>();

    // A component with its configuration (tag manager j, channel s).
    public static class Manager {
        public final Object config;

        public Manager(Object config) {
            this.config = config;
        }
    }

    // Components set up at take-off (push manager, channel, contact, ...).
    public Object f, i, k, l, q, r;
    public Manager j, s;
    public final Qd.PermissionsManager t = new Qd.PermissionsManager();
    public com.urbanairship.push.PushManager pushManager;
    public final List<Object> components = new ArrayList<>();

    public static android.content.Context application;

    public static String e() {
        return application.getPackageName();
    }

    // shared()
    public static UAirship i() {
        return shared;
    }

    // getComponent(type)
    public <T> T h(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) return type.cast(component);
        }
        return null;
    }

    /**
     * Takes no application or options and runs the waiting callbacks at once on the calling
     * thread, whereas Airship's takeOff needs both and takes off asynchronously.
     */
    public static void takeOff() {
        List<AirshipCallback> ready;
        synchronized (UAirship.class) {
            flying = true;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (AirshipCallback callback : ready) callback.onAirshipReady(shared);
    }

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
