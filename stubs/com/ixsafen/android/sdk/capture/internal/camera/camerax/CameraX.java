// Stand-in for the capture SDK: its CameraX camera and the factory that makes it.
package com.ixsafen.android.sdk.capture.internal.camera.camerax;

public class CameraX {
    public static class Factory {
    }
}
