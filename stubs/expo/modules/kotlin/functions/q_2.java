// Stand-in for Expo modules core's SuspendFunctionComponent: v runs a JavaScript call of the suspend
// function (here at once, like an async one).
package expo.modules.kotlin.functions;

import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public class q_2 extends c_2 {
    public q_2(Function1<Object[], Object> body) {
        super(body);
    }

    public static void v(WeakReference<?> appContext, String name, q_2 function, expo.modules.kotlin.c_2 module, Object[] args, PromiseImpl promise) {
        w(appContext, name, function, module, args, promise);
    }
}
