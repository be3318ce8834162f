// Stand-in for kotlinx.coroutines' Flow.collect into a suspend function.
package Z6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class W_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(Flow flow, Object action, Continuation continuation) {
        return flow.collect((value, cont) -> ((Function2) action).invoke(value, cont), continuation);
    }
}
