// Stand-in for a reflection helper: calls a three-parameter method by name.
package Z6;

import java.lang.reflect.Method;

public class a7_2 {
    public static Object c(Object target, String name, Class<?> type1, Object arg1, Object arg2, Class<?> type3, Object arg3) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.getName().equals(name) && params.length == 3 && params[0].isAssignableFrom(type1) && params[2].isAssignableFrom(type3)) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, arg1, arg2, arg3);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + name + " on " + target.getClass());
    }
}
