// Stand-in for Expo modules core: the C++ value types a converter accepts.
package expo.modules.kotlin.jni;

public enum CppType {
    STRING
}
