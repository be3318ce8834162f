// Stand-in for the capture SDK: its CameraX camera and its factory.
package com.ixsafen.android.sdk.capture.internal.camera.camerax;

public class CameraX {
    public static class Factory {
    }

    public boolean started;

    public static void a(CameraX camera, kotlin.jvm.functions.Function1 onStarted) {
        camera.started = true;
        onStarted.invoke(camera);
    }
}
