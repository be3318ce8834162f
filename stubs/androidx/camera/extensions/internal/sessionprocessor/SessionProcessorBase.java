// Stand-in for CameraX extensions' SessionProcessorBase: outputs, thread.
package androidx.camera.extensions.internal.sessionprocessor;

import android.os.HandlerThread;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionProcessorBase {
    // a() closes it.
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

    // initSession: a preview-template config with a surface per output; deinit closes them.
    public androidx.camera.core.impl.Q0_2 initSession(Object cameraInfo, androidx.camera.core.impl.i outputs) {
        List<androidx.camera.core.impl.c0_2> surfaces = new ArrayList<>();
        for (androidx.camera.core.impl.h output : new androidx.camera.core.impl.h[]{outputs.a, outputs.b, outputs.c}) {
            if (output == null) continue;
            androidx.camera.core.impl.c0_2 surface = new androidx.camera.core.impl.c0_2(output.a, output.b, output.c, null);
            surfaces.add(surface);
            synchronized (e_3) {
                d.add(surface::a);
            }
        }
        androidx.camera.core.impl.Q0_2.OutputConfig postview = outputs.d == null ? null
            : new androidx.camera.core.impl.Q0_2.OutputConfig(new androidx.camera.core.impl.c0_2(outputs.d.a, outputs.d.b, outputs.d.c, null));
        return new androidx.camera.core.impl.Q0_2(surfaces, postview, 1);
    }

    // deInitSessionInternal
    public void b() {
        // Only counts calls in this stub; in CameraX this method is abstract and each subclass
        // releases its own session resources.
        deInitCount++;
    }
}
