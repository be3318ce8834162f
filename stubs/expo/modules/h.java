// Stand-in for Expo modules core: the registry of native modules, which runs a named module's start-up once.
package expo.modules;

import java.util.LinkedHashSet;
import java.util.Set;

public class h {
    public final Set<String> started = new LinkedHashSet<>();

    public static void g(h registry, String moduleName) {
        registry.started.add(moduleName);
    }
}
