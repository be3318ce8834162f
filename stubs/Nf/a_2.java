// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
package Nf;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
