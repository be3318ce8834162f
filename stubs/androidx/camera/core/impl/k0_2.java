// Stand-in for CameraX (androidx.camera.core.impl): image-input config options; k0 is the input dynamic range.
package androidx.camera.core.impl;

public interface k0_2 {
    c_2 k0 = new c_2("camerax.core.imageInput.inputDynamicRange");
}
