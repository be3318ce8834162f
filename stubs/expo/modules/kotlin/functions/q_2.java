// Stand-in for Expo's SuspendFunctionComponent: v runs the call at once.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * Goes straight to w, so no coroutine or scope is involved.
 */
public class q_2 extends c_2 {
    public q_2(Function1<Object[], Object> body) {
        super(body);
    }

    public static void v(WeakReference<?> appContext, String name, q_2 function, expo.modules.kotlin.c_2 module, Object[] args, PromiseImpl promise) {
        w(appContext, name, function, module, args, promise);
    }
}
