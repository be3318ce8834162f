// Stand-in for ContentInfoCompat (shrunk): wraps its implementation's content.
package androidx.core.view;

public final class g_2 {
    public final Object compat;

    public g_2(Object compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
