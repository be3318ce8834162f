// Stand-in for the capture SDK's remote config (feature flags): unfetched are off.
package com.ixsafen.android.sdk.capture.internal.config;

import java.util.Collections;
import java.util.Map;

import waiting.WaitingScreenThreshold;

public interface IxsafenRemoteConfig {
    default boolean isStudiosWaitingScreensEnabled() {
        return false;
    }

    // Delays in ms of the waiting messages after the first.
    default Map<WaitingScreenThreshold, Long> getStudioWaitingScreensTimeThresholds() {
        return Collections.emptyMap();
    }
}
