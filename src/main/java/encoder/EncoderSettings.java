/*
 * Immutable holder of the MIME type used to look up an encoder.
 */
package encoder;

public final class EncoderSettings {
    public final String mimeType;

    public EncoderSettings(String mimeType) {
        this.mimeType = mimeType;
    }
}
