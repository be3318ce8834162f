// Stand-in for WebRTC's ScreenCapturerAndroid: keeps the format it is asked for.
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {
    public final Intent mediaProjectionPermissionResultData;
    public final MediaProjection.Callback mediaProjectionCallback;
    public int width, height, framerate;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) {
        // Only records the values, while the library also checks that the capturer is not disposed
        // and resizes its virtual display.
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }
}
