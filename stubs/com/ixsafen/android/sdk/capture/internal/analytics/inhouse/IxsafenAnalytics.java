// Stand-in for the capture SDK's in-house analytics: events kept, none sent.
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse;

import java.util.ArrayList;
import java.util.List;

public class IxsafenAnalytics {
    public final List<Object> events = new ArrayList<>();

    public void track(Object event) {
        events.add(event);
    }
}
