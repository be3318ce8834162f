// Stand-in for CameraX (androidx.camera.core.impl): a session configuration, its surfaces (b()),
// its postview output (b, may be null) and its template.
package androidx.camera.core.impl;

import java.util.List;

public class Q0_2 {
    /** An output with its surface. */
    public static class OutputConfig {
        public final c0_2 a;

        public OutputConfig(c0_2 surface) {
            this.a = surface;
        }
    }

    private final List<c0_2> surfaces;
    public final OutputConfig b;
    public final int template;

    public Q0_2(List<c0_2> surfaces, OutputConfig postview, int template) {
        this.surfaces = surfaces;
        this.b = postview;
        this.template = template;
    }

    public List<c0_2> b() {
        return surfaces;
    }
}
