// Stand-in for Glide's Options: the options of one load, by key.
package N3;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {
    private final Map<Object, Object> values = new HashMap<>();

    public k_2 set(Object option, Object value) {
        values.put(option, value);
        return this;
    }

    public Object c(Object option) {
        return values.get(option);
    }
}
