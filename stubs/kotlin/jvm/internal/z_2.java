// Stand-in for the Kotlin runtime's Ref.ObjectRef: a mutable slot (a) lambdas share.
package kotlin.jvm.internal;

public final class z_2 {
    public Object a;
}
