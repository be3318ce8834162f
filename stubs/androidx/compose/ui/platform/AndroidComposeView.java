// Stand-in for Compose's AndroidComposeView: frame-end queue, focus bounds.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AndroidComposeView extends FrameLayout {
    // Work queued for the end of the frame.
    public static final class Queue {
        public final List<Object> items = new ArrayList<>();

        public boolean i(Object item) {
            return items.contains(item);
        }

        public void b(Object item) {
            items.add(item);
        }
    }

    public final Queue z1 = new Queue();
    public RectF focusedBounds;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public RectF u() {
        return focusedBounds;
    }
}
