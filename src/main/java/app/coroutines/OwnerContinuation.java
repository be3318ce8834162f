/*
 * Continuation bound to a ScreenOwner: on resumption it records the resumed value, sets the sign
 * bit of label and re-enters the static ScreenOwner.resolve with the owner, a null second argument
 * and itself.
 */
package app.coroutines;

import continuation.ContinuationBase;

public final class OwnerContinuation extends ContinuationBase {
    public ScreenOwner L$0;
    public ScreenEntry L$1;
    public Object result;
    public int label;
    public final ScreenOwner this$0;

    public OwnerContinuation(ScreenOwner screenOwner, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = screenOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // resolve is static, so the owner held in this$0 is passed in explicitly.
        return ScreenOwner.resolve(this.this$0, null, this);
    }
}
