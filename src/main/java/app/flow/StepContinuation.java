/*
 * Continuation for BufferController.step: when resumed it saves the incoming value, flags state
 * and calls step again on its controller with null arguments and itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

public final class StepContinuation extends ContinuationImpl {
    public int state;
    public BufferController owner;
    public CoroutineScope scope;
    public Object result;
    public String key;
    public long delay;
    public final BufferController controller;

    public StepContinuation(BufferController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended step.
        this.state |= Integer.MIN_VALUE;
        // Returns whatever the re-entered step returns, either its result or the suspended marker.
        return this.controller.step(null, null, this);
    }
}
