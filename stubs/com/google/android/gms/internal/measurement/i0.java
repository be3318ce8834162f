// Stand-in for the Google measurement SDK: runs tasks at once, keeps what they set.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i0 {
    // Counts the event ids made here when the SDK gives none.
    public long d;
    public String gmpAppId;
    public String appInstanceId;
    public String screenName;
    public String screenClass;
    public final List<String> events = new ArrayList<>();
    public final List<String> adExposures = new ArrayList<>();
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void b(Runnable task) {
        task.run();
    }

    // The most user properties an origin may set.
    public int c(String origin) {
        return 25;
    }

    public List<Bundle> e(String name, String prefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            if (name == null || name.equals(property.getString("name"))) found.add(property);
        }
        return found;
    }

    public Map<String, Object> f(String origin, String prefix, boolean includeInternal) {
        return new HashMap<>(userProperties);
    }
}
