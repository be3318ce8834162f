// Stand-in for the capture SDK's exit codes.
package com.ixsafen.android.sdk.capture;

public enum ExitCode {
    USER_LEFT_ACTIVITY,
    REQUIRED_NFC_FLOW_NOT_COMPLETED
}
