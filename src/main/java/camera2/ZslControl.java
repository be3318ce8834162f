/*
 * State for the ZSL path: two flags that can disable it, an image writer, and a frame buffer whose
 * enqueue and dequeue share one lock.
 */
package camera2;

import android.media.ImageWriter;
import image.ImageFrame;
import java.util.ArrayDeque;

public final class ZslControl {
    public boolean disabledByFlashMode;
    public boolean disabledByUseCaseConfig;
    public final ImageBuffer imageBuffer = new ImageBuffer();
    public ImageWriter imageWriter;

    public static final class ImageBuffer {
        private final ArrayDeque<ImageFrame> frames = new ArrayDeque<>();

        public synchronized void enqueue(ImageFrame frame) {
            // Frames leave in arrival order: they are added at the tail and taken from the head.
            frames.addLast(frame);
        }

        // NoSuchElementException when the buffer is empty.
        public synchronized ImageFrame dequeue() {
            return frames.removeFirst();
        }
    }
}
