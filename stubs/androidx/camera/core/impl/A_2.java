// Stand-in for CameraX (androidx.camera.core.impl): a capture result handed to capture callbacks.
package androidx.camera.core.impl;

public interface A_2 {
}
