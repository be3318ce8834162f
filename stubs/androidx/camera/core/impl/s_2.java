// Stand-in for CameraX: a capture failure handed to capture callbacks.
package androidx.camera.core.impl;

public class s_2 {
}
