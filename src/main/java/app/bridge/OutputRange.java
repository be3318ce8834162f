/*
 * An immutable pairing of an encoding value with a bit depth, both fixed at construction.
 */
package app.bridge;

// DEFAULT is standard dynamic range, 8 bits.
public final class OutputRange {
    public static final OutputRange DEFAULT = new OutputRange(1, 8);

    public final int encoding;
    public final int bitDepth;

    public OutputRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
