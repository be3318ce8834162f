// Stand-in for WindowInsetsCompat.BuilderImpl30: the builder for API 30 and up.
package androidx.core.view;

public class w0_2 extends x0_2 {
    public w0_2() {
    }

    public w0_2(F0_2 insets) {
        super(insets);
    }
}
