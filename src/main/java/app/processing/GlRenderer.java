/*
 * Holds a renderer's GL state. init marks it initialized on the calling thread with the given
 * texture and DEFAULT input. Each program bind records its texture id, in call order.
 */
package app.processing;

import app.opengl.InputFormat;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public InputFormat currentInputFormat = InputFormat.UNKNOWN;
    /**
     * Stays -1 until init runs.
     */
    public int externalTextureId = -1;
    public final java.util.List<Integer> programBinds = new java.util.ArrayList<>();

    // The calling thread becomes the renderer's GL thread.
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
