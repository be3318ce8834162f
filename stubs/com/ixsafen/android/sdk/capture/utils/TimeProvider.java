// Stand-in for the capture SDK: the clock its trackers read.
package com.ixsafen.android.sdk.capture.utils;

public class TimeProvider {
    public long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }
}
