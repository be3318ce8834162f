// Stand-in for Expo modules core: a native function's JNI body.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.exception.CodedException;

public interface JNIFunctionBody {
    Object invoke(Object[] args) throws CodedException;
}
