// Stand-in for CameraX's image-input options; k0: input dynamic range.
package androidx.camera.core.impl;

public interface k0_2 {
    c_2 k0 = new c_2("camerax.core.imageInput.inputDynamicRange");
}
