/*
 * A class that implements n0_2 and adds no members of its own.
 */
package app.bridge;

public class ImageReaderWrapper implements androidx.camera.core.impl.n0_2 {
}
