package encoder;

/** No encoder on the device matches the settings. */
public final class InvalidEncoderConfigException extends Exception {
    public InvalidEncoderConfigException(String message) {
        super(message);
    }
}
