// Stand-in for Expo's AsyncFunctionComponent: w rejects once the context is gone.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * Rejects if the weak context has been cleared, otherwise runs the body at once through callAsync.
 */
public class c_2 extends AsyncFunction {
    public c_2(Function1<Object[], Object> body) {
        super(body);
    }

    public static void w(WeakReference<?> appContext, String name, c_2 function, expo.modules.kotlin.c_2 module, Object[] args, PromiseImpl promise) {
        AppContext context = (AppContext) appContext.get();
        if (context == null) {
            promise.reject(new CodedException("The app context has been lost", null));
            return;
        }
        callAsync(promise, function, name, args, context);
    }
}
