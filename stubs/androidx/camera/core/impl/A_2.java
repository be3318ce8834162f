// Stand-in for CameraX: a capture result handed to capture callbacks.
package androidx.camera.core.impl;

public interface A_2 {
}
