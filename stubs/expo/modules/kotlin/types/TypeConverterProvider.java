// Stand-in for Expo modules core: finds the converter for a native argument type.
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

    public static q_2<?> obtain(Class<?> type) {
        return converters.get(type);
    }
}
