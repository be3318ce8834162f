// Stand-in for the capture SDK: the camera source of its preview; it passes the shutter moment on.
package com.ixsafen.android.sdk.capture.ui.camera.view;

public class CameraSource {
    public interface ShutterCallback {
        void onShutter();
    }

    /** The id of the last picture whose shutter fired. */
    public int lastShutterId = -1;

    public static void dispatchShutter(CameraSource source, int pictureId, ShutterCallback callback) {
        source.lastShutterId = pictureId;
        if (callback != null) callback.onShutter();
    }
}
