// Stand-in for the Ixsafen capture SDK: a camera frame with the detected document.
package com.ixsafen.android.sdk.capture.ui.camera;

public class DocumentDetectionFrame {
}
