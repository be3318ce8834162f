// Stand-in for CameraX's quirk: extra surface combinations some devices support.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraSupportedSurfaceCombinationsQuirk {
}
