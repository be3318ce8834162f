// Stand-in for the capture SDK's remote configuration (feature flags fetched for the SDK).
package com.ixsafen.android.sdk.capture.internal.config;

public interface IxsafenRemoteConfig {
}
