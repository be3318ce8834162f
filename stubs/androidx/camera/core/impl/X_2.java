// Stand-in for CameraX (androidx.camera.core.impl): a read-only config: an option's value (e) and priority (i).
package androidx.camera.core.impl;

import java.util.Set;

public interface X_2 {
    enum Priority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    Object e(c_2 option);

    Priority i(c_2 option);

    Set<c_2> listOptions();
}
