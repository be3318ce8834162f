// Stand-in for Kotlin's Result.throwOnFailure.
package Z6;

public final class I5_2 {
    // The raw form of a failed result, as invokeSuspend receives it.
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
