// Stand-in for VisionCamera: a JavaScript frame processor run on each camera frame.
package com.mrousavy.camera.frameprocessors;

public class FrameProcessor {
}
