/*
 * Holds one mutable public callback field, which subclasses inherit.
 */
package app.camera.processing;

public class CaptureListenerHolder {
    public androidx.camera.core.a_2 callback;
}
