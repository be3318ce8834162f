// Stand-in for Expo modules core: the type-converter provider, which finds the converter for a
// native argument type when a module function is called from JavaScript.
package expo.modules.kotlin.types;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeConverterProvider {
    private static final Map<Class<?>, q_2<?>> converters = new ConcurrentHashMap<>();

    private TypeConverterProvider() {
    }

    public static void register(Class<?> type, q_2<?> converter) {
        converters.put(type, converter);
    }

    /** The converter for type, or null when none is registered. */
    public static q_2<?> obtain(Class<?> type) {
        return converters.get(type);
    }
}
