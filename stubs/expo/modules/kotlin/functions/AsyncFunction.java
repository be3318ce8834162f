// Stand-in for Expo modules core: an async function; settles the call's promise.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.jni.PromiseImpl;

import kotlin.jvm.functions.Function1;

/**
 * Runs the body and settles the promise on the calling thread before callAsync returns; real Expo
 * dispatches the call to a queue.
 */
public class AsyncFunction {
    private final Function1<Object[], Object> body;

    public AsyncFunction(Function1<Object[], Object> body) {
        this.body = body;
    }

    public static void callAsync(PromiseImpl promise, AsyncFunction holder, String methodName, Object[] args, AppContext context) {
        try {
            promise.resolve(holder.body.invoke(args));
        } catch (Exception e) {
            promise.reject(new CodedException("Call to function '" + methodName + "' has been rejected", e));
        }
    }
}
