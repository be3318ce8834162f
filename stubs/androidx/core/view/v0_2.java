// Stand-in for WindowInsetsCompat.BuilderImpl29: the builder for API 29 and up.
package androidx.core.view;

public class v0_2 extends x0_2 {
    public v0_2() {
    }

    public v0_2(F0_2 insets) {
        super(insets);
    }
}
