// Stand-in for the measurement SDK's script scope: values, via parents.
package L8;

import R2.b_2;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    private final s_2 parent;
    private final b_2 interpreter;
    private final Map<String, o_2> values = new HashMap<>();

    public s_2(s_2 parent, b_2 interpreter) {
        this.parent = parent;
        this.interpreter = interpreter;
    }

    public s_2 s() {
        return new s_2(this, interpreter);
    }

    public void x(String name, o_2 value) {
        values.put(name, value);
    }

    public o_2 get(String name) {
        if (values.containsKey(name)) return values.get(name);
        return parent != null ? parent.get(name) : o_2.L0;
    }
}
