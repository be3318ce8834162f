/*
 * Static guards that throw IllegalStateException when a renderer's initialized flag or the calling
 * thread is not what the method requires.
 */
package app.opengl;

public final class GlUtils {
    private GlUtils() {
    }

    /**
     * expected true demands an initialized renderer, while expected false demands one not yet
     * initialized.
     */
    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) throw new IllegalStateException("Method call must be called on the GL thread.");
    }
}
