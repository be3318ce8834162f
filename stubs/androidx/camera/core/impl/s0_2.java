// Stand-in for CameraX (androidx.camera.core.impl): a mutable tag bundle, the tags (a) a capture request carries.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class s0_2 {
    public final Map<String, Object> a = new HashMap<>();
}
