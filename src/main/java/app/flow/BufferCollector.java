/*
 * Continuation for BufferController.collectBuffered: when resumed it stores the incoming value in
 * result, flags state and re-enters that static method with itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class BufferCollector extends ContinuationImpl {
    public Object key;
    public long lowerBound;
    public BufferController owner;
    public Object result;
    public int state;
    public long upperBound;
    public Object value;
    public final BufferController controller;
    public Function1 transform;

    public BufferCollector(BufferController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended collection.
        this.state |= Integer.MIN_VALUE;
        // Hands back whatever the re-entered call returns, which is either the finished result or
        // the suspended marker if it suspends again.
        return BufferController.collectBuffered(this.controller, null, null, null, this);
    }
}
