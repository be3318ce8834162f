package app.camera.processing;

/** Observes the progress (in percent) of a capture's post-processing. */
public interface MediaId {
    void onProgress(int progress);
}
