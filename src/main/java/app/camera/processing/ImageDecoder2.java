package app.camera.processing;

/** Turns a captured image into its output; its callback hears the processing progress. */
public class ImageDecoder2 extends CaptureListenerHolder {
}
