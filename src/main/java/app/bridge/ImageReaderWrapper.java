package app.bridge;

/** A video image reader seen through the camera's reader interface. */
public class ImageReaderWrapper implements androidx.camera.core.impl.n0_2 {
}
