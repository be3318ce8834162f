package app.bridge;

/** Gives a configuration that can still be changed. */
public interface MutableConfigSource {
    androidx.camera.core.impl.r0_2 getMutableConfig();
}
