// Stand-in for CameraX (androidx.camera.core.impl): the use-case config type that a frame reports.
package androidx.camera.core.impl;

public interface X0_2 {
}
