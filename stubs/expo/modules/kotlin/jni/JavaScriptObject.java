// Stand-in for Expo modules core: a JavaScript object; invokeBody runs a native body for a call from JavaScript.
package expo.modules.kotlin.jni;

import kotlin.jvm.functions.Function0;

public class JavaScriptObject {
    /** The body takes no arguments, so those of the call are not handed on; returns what the body returns. */
    public static Object invokeBody(Function0<?> body, Object[] args) {
        return body.invoke();
    }
}
