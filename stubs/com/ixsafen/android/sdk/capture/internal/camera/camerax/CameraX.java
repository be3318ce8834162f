// Stand-in for the capture SDK: its CameraX camera and the factory that makes it.
package com.ixsafen.android.sdk.capture.internal.camera.camerax;

public class CameraX {
    public static class Factory {
    }

    public boolean started;

    /** The camera has started: the callback is told with the camera. */
    public static void a(CameraX camera, kotlin.jvm.functions.Function1 onStarted) {
        camera.started = true;
        onStarted.invoke(camera);
    }
}
