// Stand-in for Expo modules core: a native object definition exposed to JavaScript.
package expo.modules.kotlin.objects;

import expo.modules.kotlin.AppContext;

import kotlin.jvm.functions.Function1;

/**
 * Runs the stored body on the arguments, with the context argument ignored.
 */
public class ObjectDefinition {
    private final Function1<Object[], Object> body;

    public ObjectDefinition(Function1<Object[], Object> body) {
        this.body = body;
    }

    public static Object invokeWithResult(ObjectDefinition owner, AppContext context, Object[] args) {
        return owner.body.invoke(args);
    }

    public static void invokeWithoutResult(ObjectDefinition owner, AppContext context, Object[] args) {
        owner.body.invoke(args);
    }
}
