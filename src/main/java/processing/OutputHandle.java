/*
 * Holds a frame renderer, fixed at construction.
 */
package processing;

public final class OutputHandle {
    public final FrameRenderer renderer;

    public OutputHandle(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}
