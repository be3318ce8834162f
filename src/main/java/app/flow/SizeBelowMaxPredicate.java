/*
 * Suspend lambda of two arguments that returns whether a Set holds fewer elements than the
 * controller's maxSize; invoke copies it with the set bound through create and evaluates it
 * without suspending.
 */
package app.flow;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SizeBelowMaxPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BufferController controller;
    public Object values;

    public SizeBelowMaxPredicate(BufferController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SizeBelowMaxPredicate predicate = new SizeBelowMaxPredicate(this.controller, continuation);
        predicate.values = obj;
        return predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SizeBelowMaxPredicate) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The test is strict: with maxSize 3, a set of 2 gives true and a set of 3 gives false, so
        // an empty set passes whenever maxSize is positive.
        return ((Set) this.values).size() < this.controller.maxSize;
    }
}
