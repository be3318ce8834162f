/*
 * Suspend lambda of two arguments that checks a Set: it returns true only when the Long that
 * Jf.n_2.T gives for the set is non-null and equals target. Each invoke makes a new instance
 * holding the set through create, then evaluates it directly.
 */
package app.flow;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstLongMatchesPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object values;
    public final long target;

    public FirstLongMatchesPredicate(long target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object values, Continuation continuation) {
        FirstLongMatchesPredicate predicate = new FirstLongMatchesPredicate(this.target, continuation);
        predicate.values = values;
        return predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstLongMatchesPredicate) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Long l = (Long) Jf.n_2.T((Iterable) this.values);
        // The null check comes first, so an absent value means false; the comparison then unboxes,
        // and 7L against target 8 gives false.
        return l != null && l == this.target;
    }
}
