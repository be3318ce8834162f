// Stand-in for CameraX: a capture request handed to callbacks (type only).
package androidx.camera.core.impl;

public interface G0_2 {
}
