// Stand-in for CameraX view: preview state listeners and their executors.
package androidx.camera.view;

import android.util.ArrayMap;

import java.util.HashSet;

public class d_2 {
    public final HashSet<Object> b = new HashSet<>();
    // Listener to its executor.
    public final ArrayMap<Object, Object> c = new ArrayMap<>();
}
