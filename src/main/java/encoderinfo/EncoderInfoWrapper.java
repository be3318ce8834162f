/*
 * Immutable pair of a codec info and a size to check, created only through the static wrap factory
 * because the constructor is private.
 */
package encoderinfo;

import android.media.MediaCodecInfo;
import android.util.Size;

public final class EncoderInfoWrapper {
    public final MediaCodecInfo info;
    public final Size sizeToCheck;

    private EncoderInfoWrapper(MediaCodecInfo info, Size sizeToCheck) {
        this.info = info;
        this.sizeToCheck = sizeToCheck;
    }

    public static EncoderInfoWrapper wrap(MediaCodecInfo info, Size sizeToCheck) {
        return new EncoderInfoWrapper(info, sizeToCheck);
    }
}
