// Stand-in for VisionCamera: finds a camera view by tag (a) for its frame processor.
package com.mrousavy.camera.frameprocessors;

import java.util.HashMap;
import java.util.Map;

public class VisionCameraProxy {
    public static class CameraView {
        public Object frameProcessor;

        public void setFrameProcessor$react_native_vision_camera_release(Object frameProcessor) {
            this.frameProcessor = frameProcessor;
        }

        public void setFrameProcessor(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
        }
    }

    public final Map<Integer, CameraView> views = new HashMap<>();

    public CameraView a(int viewTag) {
        CameraView view = views.get(viewTag);
        if (view == null) throw new IllegalArgumentException("No camera view with tag " + viewTag);
        return view;
    }
}
