// Stand-in for Compose's AbstractComposeView: a view whose content is composed (counts its compositions).
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractComposeView extends FrameLayout {
    public int composed;

    public AbstractComposeView(Context context) {
        super(context);
    }

    /** Content(composer, changed): composes the content. */
    public void a(Object composer, int changed) {
        composed++;
    }
}
