package encoder;

/** The encoder a video output asks for, by its MIME type. */
public final class EncoderSettings {
    public final String mimeType;

    public EncoderSettings(String mimeType) {
        this.mimeType = mimeType;
    }
}
