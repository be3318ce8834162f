package composite;

import processing.FrameRenderer;

/** An output composed of several videos, and its renderer. */
public final class CompositeOutputHandle {
    public final FrameRenderer renderer;

    public CompositeOutputHandle(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}
