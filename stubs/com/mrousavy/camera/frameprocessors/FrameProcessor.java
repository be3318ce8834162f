// Stand-in for VisionCamera: a JavaScript frame processor run on each frame.
package com.mrousavy.camera.frameprocessors;

public class FrameProcessor {
}
