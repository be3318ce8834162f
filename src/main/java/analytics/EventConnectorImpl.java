/*
 * Records each logged event in memory, in call order, as an array of origin, name and params.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventConnectorImpl implements EventConnector {
    public final List<Object[]> logged = new ArrayList<>();

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        logged.add(new Object[]{origin, name, params});
    }
}
