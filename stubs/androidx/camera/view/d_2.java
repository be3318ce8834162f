// Stand-in for CameraX view: the preview view's state listeners and the executor of each.
package androidx.camera.view;

import android.util.ArrayMap;

import java.util.HashSet;

public class d_2 {
    /** The listeners. */
    public final HashSet<Object> b = new HashSet<>();
    /** Listener to its executor. */
    public final ArrayMap<Object, Object> c = new ArrayMap<>();
}
