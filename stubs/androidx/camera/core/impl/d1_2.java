// Stand-in for CameraX's use-case config options; z0 is the capture type.
package androidx.camera.core.impl;

public interface d1_2 {
    c_2 z0 = new c_2("camerax.core.useCase.captureType");
}
