// Stand-in for the Kotlin runtime's coroutine markers: the value a suspending call returns when it suspends.
package Nf;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
