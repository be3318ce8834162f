// Stand-in for Expo modules core: a JS object; invokeBody runs a native body.
package expo.modules.kotlin.jni;

import kotlin.jvm.functions.Function0;

public class JavaScriptObject {
    // The body takes no arguments, so the call's are not handed on.
    public static Object invokeBody(Function0<?> body, Object[] args) {
        return body.invoke();
    }
}
