// Stand-in for Expo modules core: makes instances without running a constructor.
package expo.modules.kotlin.allocators;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface c_2 {
    Object newInstance() throws IllegalAccessException, InvocationTargetException;

    final class a_2 {
        public static Object a(Method allocate, Class<?> type, int constructorId) throws IllegalAccessException, InvocationTargetException {
            return allocate.invoke(null, type, constructorId);
        }
    }
}
