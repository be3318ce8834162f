/*
 * Captures everything one asynchronous call needs so it can run later as a Function0; invoke
 * forwards the stored promise, function holder, method name, arguments and context to
 * AsyncFunction.callAsync.
 */
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.PromiseImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromiseInvocation implements Function0 {
    public final PromiseImpl promise;
    public final AsyncFunction holder;
    public final String methodName;
    public final Object[] args;
    public final AppContext context;

    public PromiseInvocation(PromiseImpl promise, AsyncFunction holder, String methodName, Object[] args, AppContext context) {
        this.promise = promise;
        this.holder = holder;
        this.methodName = methodName;
        // The array is kept as passed, not copied, so any later changes the caller makes to it are
        // seen when invoke runs.
        this.args = args;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AsyncFunction.callAsync(promise, holder, methodName, args, context);
        return Unit.INSTANCE;
    }
}
