// Stand-in for CameraX's read-only config: value e and priority i.
package androidx.camera.core.impl;

import java.util.Set;

public interface X_2 {
    enum Priority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    Object e(c_2 option);

    Priority i(c_2 option);

    Set<c_2> listOptions();

    // The matcher returns false to stop.
    interface OptionMatcher {
        boolean a(c_2 option);
    }

    // findOptions(matcher)
    default void b(OptionMatcher matcher) {
        for (c_2 option : new java.util.ArrayList<>(listOptions())) {
            if (!matcher.a(option)) return;
        }
    }
}
