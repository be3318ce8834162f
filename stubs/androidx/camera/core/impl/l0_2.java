// Stand-in for CameraX (androidx.camera.core.impl): image-output config options; l0 target aspect ratio, t0 resolution selector.
package androidx.camera.core.impl;

public interface l0_2 {
    c_2 l0 = new c_2("camerax.core.imageOutput.targetAspectRatio");
    c_2 t0 = new c_2("camerax.core.imageOutput.resolutionSelector");
}
