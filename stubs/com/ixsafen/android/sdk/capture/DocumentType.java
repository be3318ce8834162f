// Stand-in for the capture SDK: the kinds of identity document it can capture.
package com.ixsafen.android.sdk.capture;

public enum DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD,
    RESIDENCE_PERMIT,
    VISA,
    WORK_PERMIT,
    GENERIC,
    UNKNOWN
}
