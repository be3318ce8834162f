/*
 * Adds nothing to the public callback field inherited from its parent.
 */
package app.camera.processing;

public class ImageDecoder2 extends CaptureListenerHolder {
}
