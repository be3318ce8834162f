/*
 * Holds the set of enabled features under the instance lock. Every feature starts disabled, and
 * nothing here disables one again.
 */
package app.sync;

import java.util.EnumSet;
import java.util.Set;

public final class PrivacyManager {
    private final Set<Feature> enabled = EnumSet.noneOf(Feature.class);

    public synchronized void enable(Feature feature) {
        enabled.add(feature);
    }

    public synchronized boolean isEnabled(Feature[] features) {
        for (Feature feature : features) {
            if (!enabled.contains(feature)) return false;
        }
        // An empty array also reaches this line, so it reports true.
        return true;
    }
}
