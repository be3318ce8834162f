// Stand-in for Expo modules core: the base type converter, JS argument to T.
package expo.modules.kotlin.types;

import com.facebook.react.bridge.Dynamic;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.ExpectedType;

public abstract class q_2<T> {
    private final boolean isOptional;

    // options is the default-argument mask of the compiled constructor.
    public q_2(boolean isOptional, int options) {
        this.isOptional = isOptional;
    }

    // Whether values pass through unconverted.
    public abstract boolean d();

    public abstract ExpectedType c();

    public abstract T f(Object value, AppContext context);

    public abstract T g(Dynamic value, AppContext context);

    public T a(Object value, AppContext context) {
        if (value == null) {
            if (isOptional) return null;
            throw new NullPointerException("Cannot convert null to a non-optional value");
        }
        return value instanceof Dynamic ? g((Dynamic) value, context) : f(value, context);
    }
}
