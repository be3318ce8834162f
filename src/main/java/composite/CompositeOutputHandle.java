/*
 * Immutable holder exposing one FrameRenderer as a public field.
 */
package composite;

import processing.FrameRenderer;

public final class CompositeOutputHandle {
    public final FrameRenderer renderer;

    public CompositeOutputHandle(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}
