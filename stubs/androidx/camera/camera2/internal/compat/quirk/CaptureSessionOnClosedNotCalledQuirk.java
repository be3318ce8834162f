// Stand-in for CameraX's quirk: sessions that never report being closed.
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureSessionOnClosedNotCalledQuirk {
}
