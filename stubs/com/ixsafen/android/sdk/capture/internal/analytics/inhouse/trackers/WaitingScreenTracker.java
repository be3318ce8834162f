// Stand-in for the capture SDK: tracks how long the waiting screen is shown.
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.utils.TimeProvider;

public class WaitingScreenTracker {
    public final IxsafenAnalytics analytics;
    public final TimeProvider timeProvider;

    public WaitingScreenTracker(IxsafenAnalytics analytics, TimeProvider timeProvider) {
        this.analytics = analytics;
        this.timeProvider = timeProvider;
    }
}
