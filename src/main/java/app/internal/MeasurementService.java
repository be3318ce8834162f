/*
 * Bundles the context, prefs, log, event tracker and flag config of a measurement service, with a
 * UTC system clock and an enabled switch that starts true. Its static ensure methods each throw
 * IllegalStateException when the given component is null and otherwise do nothing.
 */
package app.internal;

import android.content.Context;

import java.time.Clock;

public final class MeasurementService {
    public interface Config {
        /**
         * Answers, per app id, whether a named flag is on.
         */
        boolean isFlagEnabled(String appId, String flag);
    }

    public final Context context;
    public final MeasurementPrefs prefs;
    public final MeasurementLog log;
    public final EventTracker tracker;
    public final Config config;
    public final Clock clock = Clock.systemUTC();
    public boolean enabled = true;

    public MeasurementService(Context context, MeasurementPrefs prefs, MeasurementLog log, EventTracker tracker, Config config) {
        this.context = context;
        this.prefs = prefs;
        this.log = log;
        this.tracker = tracker;
        this.config = config;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Shared null check behind all three public ensure methods.
     */
    private static void ensure(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureInitialized(MeasurementPrefs prefs) {
        ensure(prefs);
    }

    public static void ensureReady(MeasurementLog log) {
        ensure(log);
    }

    public static void ensureActive(EventTracker tracker) {
        ensure(tracker);
    }
}
