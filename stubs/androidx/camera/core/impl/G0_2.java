// Stand-in for CameraX (androidx.camera.core.impl): a capture request handed to capture callbacks (type only).
package androidx.camera.core.impl;

public interface G0_2 {
}
