/*
 * Suspend lambda of two arguments that takes a Set and returns whether the Long that Jf.n_2.T
 * yields for it equals a fixed target; invoke binds the set to a fresh copy through create and
 * runs it at once.
 */
package app.flow;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstLongEqualsPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long target;
    public Object values;

    public FirstLongEqualsPredicate(long target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object values, Continuation continuation) {
        FirstLongEqualsPredicate predicate = new FirstLongEqualsPredicate(this.target, continuation);
        predicate.values = values;
        return predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstLongEqualsPredicate) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Long l = (Long) Jf.n_2.T((Iterable) this.values);
        // A null yields false instead of failing; otherwise the Long is unboxed and compared by
        // value, so 5L against target 5 gives true.
        return l != null && l == this.target;
    }
}
