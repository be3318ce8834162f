// Stand-in for Expo modules core: the body that the JNI layer runs when JavaScript calls a native function.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.exception.CodedException;

public interface JNIFunctionBody {
    Object invoke(Object[] args) throws CodedException;
}
