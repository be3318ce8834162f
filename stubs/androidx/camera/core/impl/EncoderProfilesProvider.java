// Stand-in for CameraX's EncoderProfilesProvider: the encoder profiles a camera offers per quality.
package androidx.camera.core.impl;

public interface EncoderProfilesProvider {
    boolean hasProfile(int quality);

    EncoderProfilesProxy getAll(int quality);
}
