package app.camera.processing;

// Observes a capture's post-processing progress, in percent.
public interface MediaId {
    void onProgress(int progress);
}
