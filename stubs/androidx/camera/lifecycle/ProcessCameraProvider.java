// Stand-in for CameraX: the process-wide camera provider.
package androidx.camera.lifecycle;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider b = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }
}
