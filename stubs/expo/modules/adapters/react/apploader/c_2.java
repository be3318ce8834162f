// Stand-in for an R8-merged CameraX lambda: kind 23 releases a session's surfaces.
package expo.modules.adapters.react.apploader;

import androidx.camera.core.impl.c0_2;

import camera2.ProcessingSession;
import surfaces.SurfaceRefs;

public class c_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final int kind;

    public c_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProcessingSession session = (ProcessingSession) a;
        SurfaceRefs.releaseAll(session.outputSurfaces);
        if (b != null) ((c0_2) b).b();
    }
}
