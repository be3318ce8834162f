// Stand-in for AppCompat (androidx.appcompat.widget): a holder whose field a keeps the current observer.
package androidx.appcompat.widget;

public class r1_2 {
    public Object a;
}
