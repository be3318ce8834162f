// Stand-in for Expo modules core: the body that the JNI layer runs when JavaScript calls an async
// native function; it settles the promise.
package expo.modules.kotlin.jni;

public interface JNIAsyncFunctionBody {
    void invoke(Object[] args, PromiseImpl promise);
}
