// Stand-in for Expo modules core: the JavaScript value type a converter expects.
package expo.modules.kotlin.jni;

public class ExpectedType {
    private final CppType type;

    public ExpectedType(CppType type) {
        this.type = type;
    }

    public CppType getType() {
        return type;
    }
}
