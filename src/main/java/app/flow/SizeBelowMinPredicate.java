/*
 * Suspend lambda of two arguments that reports whether a Set is smaller than the controller's
 * minSize, read at the moment it runs; invoke binds the set to a new instance through create and
 * evaluates it straight away.
 */
package app.flow;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SizeBelowMinPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BufferController controller;
    public Object values;

    public SizeBelowMinPredicate(BufferController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SizeBelowMinPredicate predicate = new SizeBelowMinPredicate(this.controller, continuation);
        predicate.values = obj;
        return predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SizeBelowMinPredicate) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Strictly below: a minSize of 2 gives true for sizes 0 and 1 and false from 2 up, while a
        // minSize of 0 or less never passes.
        return ((Set) this.values).size() < this.controller.minSize;
    }
}
