/*
 * A checked exception that carries only a message to its caller.
 */
package app.bridge;

public final class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
