/*
 * Gives access to an Android Image and its frame info.
 */
package image;

import android.media.Image;

public interface ImageFrame {
    Image getImage();

    ImageFrameInfo getImageInfo();
}
