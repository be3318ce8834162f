// Stand-in for CameraX (androidx.camera.core.impl): a session config builder; b its repeating capture config builder (tags g, callbacks added with b).
package androidx.camera.core.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class L0_2 {
    public final CaptureConfigBuilder b = new CaptureConfigBuilder();

    /** The repeating capture's tags (g) and capture callbacks. */
    public static class CaptureConfigBuilder {
        public final Object g = new s0_2();
        public final List<Object> callbacks = new CopyOnWriteArrayList<>();

        public void b(Object callback) {
            callbacks.add(callback);
        }

        public boolean remove(Object callback) {
            return callbacks.remove(callback);
        }
    }
}
