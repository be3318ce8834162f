// Stand-in for WindowInsetsCompat.BuilderImpl20: the builder for API 20 and up.
package androidx.core.view;

public class t0_2 extends x0_2 {
    public t0_2() {
    }

    public t0_2(F0_2 insets) {
        super(insets);
    }
}
