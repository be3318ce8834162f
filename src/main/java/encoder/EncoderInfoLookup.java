/*
 * Returns the first platform codec that can encode the settings' MIME type, or throws
 * InvalidEncoderConfigException when none can.
 */
package encoder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class EncoderInfoLookup {
    private EncoderInfoLookup() {
    }

    public static MediaCodecInfo find(EncoderSettings settings) throws InvalidEncoderConfigException {
        // Lists only REGULAR_CODECS and skips decoders; the first match in the platform's order
        // wins.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                // Case-insensitive, so video/AVC matches video/avc; a null mimeType never matches
                // and ends in the exception.
                if (type.equalsIgnoreCase(settings.mimeType)) return info;
            }
        }
        throw new InvalidEncoderConfigException("No encoder for " + settings.mimeType);
    }
}
