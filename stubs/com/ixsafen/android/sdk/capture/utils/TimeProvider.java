// Stand-in for the capture SDK: the clock type its trackers are given.
package com.ixsafen.android.sdk.capture.utils;

public class TimeProvider {
}
