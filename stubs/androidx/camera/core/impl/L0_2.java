// Stand-in for CameraX's session config builder; b: repeating capture.
package androidx.camera.core.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class L0_2 {
    public final CaptureConfigBuilder b = new CaptureConfigBuilder();

    public static class CaptureConfigBuilder {
        public final Object g = new s0_2();
        public final List<Object> callbacks = new CopyOnWriteArrayList<>();

        public void b(Object callback) {
            // Adds duplicates here; CameraX skips a callback already added.
            callbacks.add(callback);
        }

        public boolean remove(Object callback) {
            return callbacks.remove(callback);
        }
    }
}
