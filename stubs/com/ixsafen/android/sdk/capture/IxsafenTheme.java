// Stand-in for the capture SDK's theme choice.
package com.ixsafen.android.sdk.capture;

public enum IxsafenTheme {
    LIGHT,
    DARK,
    AUTOMATIC
}
