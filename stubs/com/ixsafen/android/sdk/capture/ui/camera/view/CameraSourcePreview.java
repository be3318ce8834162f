// Stand-in for the Ixsafen capture SDK: the camera preview; a tap to focus is noted.
package com.ixsafen.android.sdk.capture.ui.camera.view;

import android.view.View;

public class CameraSourcePreview {
    public int focusRequests;

    public static void a(CameraSourcePreview preview, View view) {
        preview.focusRequests++;
    }
}
