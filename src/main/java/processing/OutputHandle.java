package processing;

/** One output and the renderer that draws into it. */
public final class OutputHandle {
    public final FrameRenderer renderer;

    public OutputHandle(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}
