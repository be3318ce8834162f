package app.imaging;

/** An image reader seen through the camera's reader interface. */
public class ImageReaderAdapter implements androidx.camera.core.impl.n0_2 {
}
