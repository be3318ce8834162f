// Stand-in for CameraX: the process-wide camera provider.
package androidx.camera.lifecycle;

public final class ProcessCameraProvider {
    /** The one instance. */
    public static final ProcessCameraProvider b = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }
}
