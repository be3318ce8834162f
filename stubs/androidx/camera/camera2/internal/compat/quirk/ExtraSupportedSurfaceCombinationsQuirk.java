// Stand-in for CameraX's quirk for extra supported surface combinations.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraSupportedSurfaceCombinationsQuirk {
}
