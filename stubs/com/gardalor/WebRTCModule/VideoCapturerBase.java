// Stand-in for a WebRTC library: base video capturer; makes the platform capturer.
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import org.webrtc.VideoCapturer;

/**
 * videoCapturer stays null until initialize runs; getState reports the configured width, height
 * and fps.
 */
public abstract class VideoCapturerBase {
    public final int width;
    public final int height;
    public final int fps;
    public VideoCapturer videoCapturer;

    public VideoCapturerBase(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    public abstract VideoCapturer createVideoCapturer();

    public abstract String getSourceType();

    public void initialize() {
        videoCapturer = createVideoCapturer();
    }

    public void dispose() {
        videoCapturer = null;
    }

    public WritableMap getState() {
        WritableMap state = Arguments.createMap();
        state.putString("sourceType", getSourceType());
        state.putInt("width", width);
        state.putInt("height", height);
        state.putInt("frameRate", fps);
        return state;
    }
}
