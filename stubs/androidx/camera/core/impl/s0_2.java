// Stand-in for CameraX's mutable tag bundle: a capture request's tags a.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class s0_2 {
    public final Map<String, Object> a = new HashMap<>();
}
