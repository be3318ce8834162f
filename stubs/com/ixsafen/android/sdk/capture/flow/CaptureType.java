// Stand-in for the Ixsafen capture SDK: the kind of capture a step performs.
package com.ixsafen.android.sdk.capture.flow;

public enum CaptureType {
    DOCUMENT, FACE, VIDEO
}
