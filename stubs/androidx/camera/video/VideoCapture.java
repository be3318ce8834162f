// Stand-in for CameraX's VideoCapture: r() rebuilds its stream on change.
package androidx.camera.video;

public class VideoCapture<T> {
    public int streamUpdates;

    public void r() {
        streamUpdates++;
    }
}
