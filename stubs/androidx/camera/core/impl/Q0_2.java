// Stand-in for CameraX's session config: surfaces, postview b, template.
package androidx.camera.core.impl;

import java.util.List;

public class Q0_2 {
    public static class OutputConfig {
        public final c0_2 a;

        public OutputConfig(c0_2 surface) {
            this.a = surface;
        }
    }

    private final List<c0_2> surfaces;
    public final OutputConfig b;
    public final int template;

    /**
     * Holds only surfaces, postview and template, unlike CameraX's fuller SessionConfig.
     */
    public Q0_2(List<c0_2> surfaces, OutputConfig postview, int template) {
        this.surfaces = surfaces;
        this.b = postview;
        this.template = template;
    }

    public List<c0_2> b() {
        return surfaces;
    }
}
