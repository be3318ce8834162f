// Stand-in for Compose's AbstractComposeView: counts its compositions.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractComposeView extends FrameLayout {
    public int composed;

    public AbstractComposeView(Context context) {
        super(context);
    }

    // Content(composer, changed)
    public void a(Object composer, int changed) {
        composed++;
    }
}
