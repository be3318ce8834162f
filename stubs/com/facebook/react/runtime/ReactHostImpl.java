// Stand-in for React Native's new-architecture host: i stops a surface by id.
package com.facebook.react.runtime;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class ReactHostImpl {
    public final Set<Integer> surfaces = new LinkedHashSet<>();

    public static void i(WeakReference<ReactHostImpl> host, int surfaceId) {
        ReactHostImpl impl = host.get();
        if (impl != null) {
            impl.surfaces.remove(surfaceId);
        }
    }
}
