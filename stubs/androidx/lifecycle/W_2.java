// Stand-in for repeatOnLifecycle, called with its continuation.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class W_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(LifecycleOwner owner, Lifecycle.State state, Object block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, (Function2) block, continuation);
    }
}
