/*
 * Continuation for DeferredStateFlow.collect: on resumption it keeps the delivered value in
 * result, flags state and calls collect again on the same flow with itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final DeferredStateFlow flow;

    public CollectContinuation(DeferredStateFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Marks the call as a resumption of the suspended collect.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
