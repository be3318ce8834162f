// Stand-in for Expo's activity results: the registry's result handler; it keeps each delivered result by its input.
package expo.modules.kotlin.activityresult;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    public static final class a_2 {
        /** The results delivered so far, by input. */
        public static final Map<Serializable, Object> delivered = new LinkedHashMap<>();

        public static void a(Serializable input, Object result) {
            delivered.put(input, result);
        }
    }
}
