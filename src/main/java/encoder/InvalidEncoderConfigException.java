/*
 * Checked exception thrown by EncoderInfoLookup when no encoder supports the requested type.
 */
package encoder;

public final class InvalidEncoderConfigException extends Exception {
    public InvalidEncoderConfigException(String message) {
        super(message);
    }
}
