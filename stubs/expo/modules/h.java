// Stand-in for Expo modules core: the native module registry; starts a module once.
package expo.modules;

import java.util.LinkedHashSet;
import java.util.Set;

public class h {
    public final Set<String> started = new LinkedHashSet<>();

    public static void g(h registry, String moduleName) {
        registry.started.add(moduleName);
    }
}
