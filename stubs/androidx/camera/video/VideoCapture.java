// Stand-in for CameraX's VideoCapture use case: r() rebuilds its stream after a change.
package androidx.camera.video;

public class VideoCapture<T> {
    public int streamUpdates;

    public void r() {
        streamUpdates++;
    }
}
