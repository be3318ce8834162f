/*
 * Empty class that only declares it implements n0_2.
 */
package app.imaging;

public class ImageReaderAdapter implements androidx.camera.core.impl.n0_2 {
}
