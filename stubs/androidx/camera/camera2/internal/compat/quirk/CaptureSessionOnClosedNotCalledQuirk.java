// Stand-in for CameraX's quirk for devices whose capture sessions never report being closed.
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureSessionOnClosedNotCalledQuirk {
}
