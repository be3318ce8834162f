// Stand-in for CameraX's options bundle with priorities; f copies a config.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class v0_2 implements X_2 {
    /**
     * Keeps one value per option, in insertion order; CameraX sorts options by id and keeps a
     * value per priority.
     */
    protected final Map<c_2, Object> values = new LinkedHashMap<>();
    protected final Map<c_2, Priority> priorities = new LinkedHashMap<>();

    public static v0_2 f(X_2 config) {
        v0_2 copy = new v0_2();
        for (c_2 option : config.listOptions()) {
            copy.values.put(option, config.e(option));
            copy.priorities.put(option, config.i(option));
        }
        return copy;
    }

    @Override
    public Object e(c_2 option) {
        if (!values.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option);
        return values.get(option);
    }

    @Override
    public Priority i(c_2 option) {
        if (!priorities.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option);
        return priorities.get(option);
    }

    @Override
    public Set<c_2> listOptions() {
        return values.keySet();
    }
}
