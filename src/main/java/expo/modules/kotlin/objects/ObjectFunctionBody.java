/*
 * Adapts an ObjectDefinition call to the JNIFunctionBody interface; the mode, fixed at
 * construction, decides whether the call's result is returned.
 */
package expo.modules.kotlin.objects;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.jni.JNIFunctionBody;

public final class ObjectFunctionBody implements JNIFunctionBody {
    public final int mode;
    public final ObjectDefinition owner;
    public final AppContext context;

    public ObjectFunctionBody(final ObjectDefinition owner, final AppContext context, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object[] objects) throws CodedException {
        switch (mode) {
            case 0:
                return ObjectDefinition.invokeWithResult(owner, context, objects);
            // Every mode except 0 runs invokeWithoutResult and reports null to the caller; a
            // CodedException from either call propagates unchanged.
            default:
                ObjectDefinition.invokeWithoutResult(owner, context, objects);
                return null;
        }
    }
}
