// Stand-in for CameraX's image-output options: l0 ratio, t0 resolution.
package androidx.camera.core.impl;

public interface l0_2 {
    c_2 l0 = new c_2("camerax.core.imageOutput.targetAspectRatio");
    c_2 t0 = new c_2("camerax.core.imageOutput.resolutionSelector");
}
