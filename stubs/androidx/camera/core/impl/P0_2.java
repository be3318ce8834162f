// Stand-in for CameraX's validating session-config builder; b() builds.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class P0_2 {
    public static class CaptureBuilder {
        public final HashSet<c0_2> d = new LinkedHashSet<>();
    }

    public final Set<c0_2> a = new LinkedHashSet<>();
    public final CaptureBuilder b = new CaptureBuilder();
    public boolean k = true;
    public boolean l;
    private int template = -1;
    private Q0_2.OutputConfig postview;

    /**
     * Merges only template, postview and surfaces; CameraX's add also merges callbacks, options
     * and error listeners.
     */
    public void a(Q0_2 config) {
        if (config.template != -1) {
            if (l && template != config.template) k = false;
            template = config.template;
            l = true;
        }
        if (config.b != null) postview = config.b;
        a.addAll(config.b());
        b.d.addAll(config.b());
    }

    public Q0_2 b() {
        if (!(k && l)) throw new IllegalArgumentException("Unsupported session configuration combination");
        return new Q0_2(new ArrayList<>(a), postview, template);
    }
}
