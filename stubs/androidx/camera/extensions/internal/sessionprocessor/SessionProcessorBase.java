// Stand-in for CameraX extensions' SessionProcessorBase: the camera id, the output surfaces and image maps of a processing session, and its handler thread.
package androidx.camera.extensions.internal.sessionprocessor;

import android.os.HandlerThread;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionProcessorBase {
    /** An output surface; a() closes it. */
    public interface OutputSurface {
        void a();
    }

    public String f;
    public final Object e_3 = new Object();
    public final List<OutputSurface> d = new ArrayList<>();
    public final Map<Integer, Object> a = new HashMap<>();
    public final Map<Integer, Object> b = new HashMap<>();
    public int h_3;
    public HandlerThread c;
    public int deInitCount;

    public SessionProcessorBase(String cameraId) {
        this.f = cameraId;
    }

    /** deInitSessionInternal. */
    public void b() {
        deInitCount++;
    }
}
