// Stand-in for CameraX: the use-case config type a frame reports.
package androidx.camera.core.impl;

public interface X0_2 {
}
