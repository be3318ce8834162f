/*
 * Dependency-injection factory whose get takes the analytics instance and the time provider from
 * their providers and builds a new WaitingScreenTracker through the static newInstance on every
 * call.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.utils.TimeProvider;
import com.ixsafen.javax.inject.Provider;

import inject.InjectFactory;

public final class WaitingScreenTracker_Factory
implements InjectFactory {
    private final Provider ixsafenAnalyticsProvider;
    private final Provider timeProvider;

    public WaitingScreenTracker_Factory(Provider provider, Provider provider2) {
        this.ixsafenAnalyticsProvider = provider;
        this.timeProvider = provider2;
    }

    /**
     * Static equivalent of the constructor. The first provider must yield the analytics instance
     * and the second the time provider, to match the casts in get.
     */
    public static WaitingScreenTracker_Factory create(Provider provider, Provider provider2) {
        return new WaitingScreenTracker_Factory(provider, provider2);
    }

    public static WaitingScreenTracker newInstance(IxsafenAnalytics ixsafenAnalytics, TimeProvider timeProvider) {
        return new WaitingScreenTracker(ixsafenAnalytics, timeProvider);
    }

    @Override
    public WaitingScreenTracker get() {
        return WaitingScreenTracker_Factory.newInstance((IxsafenAnalytics)this.ixsafenAnalyticsProvider.get(), (TimeProvider)this.timeProvider.get());
    }
}
