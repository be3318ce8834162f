// Stand-in for Expo modules core: an async native function's JNI body.
package expo.modules.kotlin.jni;

public interface JNIAsyncFunctionBody {
    void invoke(Object[] args, PromiseImpl promise);
}
