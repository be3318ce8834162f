// Stand-in for the Ixsafen capture SDK's analytics: records flushes and events.
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse;

import java.util.ArrayList;
import java.util.List;

public class IxsafenAnalyticsImpl implements app.permissions.ScreenViewModel.Tracker {
    public final List<Object> received = new ArrayList<>();

    public static void a(IxsafenAnalyticsImpl analytics) { analytics.received.add("flushed"); }

    @Override public void trackFlowCompletion() { received.add("flow completed"); }

    @Override public void trackFlowCancellation() { received.add("flow cancelled"); }

    public static void b(IxsafenAnalyticsImpl analytics, com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent event) { analytics.received.add(event); }
}
