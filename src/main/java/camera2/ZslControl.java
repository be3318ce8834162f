package camera2;

import android.media.ImageWriter;
import image.ImageFrame;
import java.util.ArrayDeque;

/** Zero-shutter-lag: buffered preview frames that a still capture may reuse. */
public final class ZslControl {
    public boolean disabledByFlashMode;
    public boolean disabledByUseCaseConfig;
    public final ImageBuffer imageBuffer = new ImageBuffer();
    public ImageWriter imageWriter;

    /** The buffered frames, oldest first. */
    public static final class ImageBuffer {
        private final ArrayDeque<ImageFrame> frames = new ArrayDeque<>();

        public synchronized void enqueue(ImageFrame frame) {
            frames.addLast(frame);
        }

        /** The oldest frame; NoSuchElementException when the buffer is empty. */
        public synchronized ImageFrame dequeue() {
            return frames.removeFirst();
        }
    }
}
