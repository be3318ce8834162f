// Stand-in for CameraX's quirk for devices that crop extra at some resolutions.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
