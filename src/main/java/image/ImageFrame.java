package image;

import android.media.Image;

/** A camera frame and its info. */
public interface ImageFrame {
    Image getImage();

    ImageFrameInfo getImageInfo();
}
