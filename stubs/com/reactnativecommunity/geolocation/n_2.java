// Stand-in for an R8-merged geolocation class: work launcher, action, setup retry.
package com.reactnativecommunity.geolocation;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public Object c;
    public final Object actionId;
    public final Object metadata;
    public final List<Object[]> stopped = new ArrayList<>();

    public n_2() {
        this(null, null);
    }

    public n_2(Object actionId, Object metadata) {
        this.actionId = actionId;
        this.metadata = metadata;
    }

    // stopWork(token, reason)
    public void B(Object token, int reason) {
        stopped.add(new Object[]{token, reason});
    }
}
