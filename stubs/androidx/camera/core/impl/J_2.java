// Stand-in for CameraX: CameraInfoInternal, the facts of one camera.
package androidx.camera.core.impl;

public interface J_2 {
    // getCameraId()
    String d();
}
