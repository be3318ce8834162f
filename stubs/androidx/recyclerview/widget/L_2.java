// Stand-in for a shrunk androidx class (androidx.recyclerview.widget): style arguments; b is the wrapped style spec.
package androidx.recyclerview.widget;

public class L_2 {
    public final int a;
    public final boolean c;
    public Object b;

    public L_2(int a, boolean c) {
        this.a = a;
        this.c = c;
    }
}
