// Stand-in for the capture SDK's Rx schedulers provider.
package com.ixsafen.android.sdk.capture.internal.util;

public interface SchedulersProvider {
}
