// Stand-in for Expo's activity results: the result handler; keeps results by input.
package expo.modules.kotlin.activityresult;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    public static final class a_2 {
        public static final Map<Serializable, Object> delivered = new LinkedHashMap<>();

        public static void a(Serializable input, Object result) {
            delivered.put(input, result);
        }
    }
}
