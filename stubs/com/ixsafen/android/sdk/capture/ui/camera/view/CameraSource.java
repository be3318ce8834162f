// Stand-in for the capture SDK: its preview's camera source; passes the shutter on.
package com.ixsafen.android.sdk.capture.ui.camera.view;

public class CameraSource {
    public interface ShutterCallback {
        void onShutter();
    }

    public int lastShutterId = -1;

    public static void dispatchShutter(CameraSource source, int pictureId, ShutterCallback callback) {
        source.lastShutterId = pictureId;
        if (callback != null) callback.onShutter();
    }
}
