// Stand-in for CameraX's bound camera: where an input's transform comes from.
package androidx.camera.core.impl;

public interface BoundCamera {
}
