/*
 * Continuation bound to a BackgroundScreen: on resumption it stores the resumed value, sets the
 * sign bit of label and re-enters that screen's handle method with itself as the continuation.
 */
package app.coroutines;

import continuation.ContinuationBase;

public final class HandlerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    /**
     * Owning screen whose handle method is called again on every resumption.
     */
    public final BackgroundScreen this$0;

    public HandlerContinuation(BackgroundScreen backgroundScreen, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = backgroundScreen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this, null, null);
    }
}
