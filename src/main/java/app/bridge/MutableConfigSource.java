/*
 * Supplies a mutable config object of type r0_2.
 */
package app.bridge;

public interface MutableConfigSource {
    androidx.camera.core.impl.r0_2 getMutableConfig();
}
