// Stand-in for Expo modules core: a JS typed array, its properties given up front.
package expo.modules.kotlin.jni;

/**
 * The lazy getters return the constructor's values; nothing is read from JavaScript.
 */
public class JavaScriptTypedArray {
    private final Object kind;
    private final int length;
    private final int byteLength;
    private final int byteOffset;

    public JavaScriptTypedArray(Object kind, int length, int byteLength, int byteOffset) {
        this.kind = kind;
        this.length = length;
        this.byteLength = byteLength;
        this.byteOffset = byteOffset;
    }

    public static Object firstLazyValue(JavaScriptTypedArray array) {
        return array.kind;
    }

    public static Object secondLazyValue(JavaScriptTypedArray array) {
        return array.length;
    }

    public static Object thirdLazyValue(JavaScriptTypedArray array) {
        return array.byteLength;
    }

    public static Object fourthLazyValue(JavaScriptTypedArray array) {
        return array.byteOffset;
    }
}
