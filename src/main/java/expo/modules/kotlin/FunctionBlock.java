/*
 * Wraps one Function0 so it can run either as a UI block or as a JNI function body, and both paths
 * run the same body.
 */
package expo.modules.kotlin;

import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIBlock;

import expo.modules.kotlin.jni.JNIFunctionBody;
import expo.modules.kotlin.jni.JavaScriptObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionBlock implements UIBlock, JNIFunctionBody {
    public final Function0 body;

    public FunctionBlock(final Function0 body) {
        this.body = body;
    }

    @Override
    public void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
        body.invoke();
    }

    /**
     * The objects are handed to JavaScriptObject.invokeBody together with body; whatever that call
     * yields is dropped, and Unit.INSTANCE is returned.
     */
    @Override
    public Object invoke(Object[] objects) {
        JavaScriptObject.invokeBody(body, objects);
        return Unit.INSTANCE;
    }
}
