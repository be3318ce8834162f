package app.processing;

import app.opengl.InputFormat;

/** The GL renderer of a surface processor: which input format its program reads, bound on its GL thread. */
public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public InputFormat currentInputFormat = InputFormat.UNKNOWN;
    public int externalTextureId = -1;
    /** The texture ids each program bind used, in order. */
    public final java.util.List<Integer> programBinds = new java.util.ArrayList<>();

    /** Initializes the renderer on the calling thread, which becomes its GL thread. */
    public void init(int textureId) {
        initialized = true;
        glThread = Thread.currentThread();
        externalTextureId = textureId;
        currentInputFormat = InputFormat.DEFAULT;
    }

    public void useProgramWithTexture(int textureId) {
        programBinds.add(textureId);
    }
}
