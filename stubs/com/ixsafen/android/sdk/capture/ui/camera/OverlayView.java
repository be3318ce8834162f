// Stand-in for the Ixsafen capture SDK: the capture overlay view; it redraws after each change.
package com.ixsafen.android.sdk.capture.ui.camera;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }

    /** Applies the change, then redraws. */
    public static void b(Function0 change, OverlayView view) {
        change.invoke();
        view.invalidate();
    }

    /** Told where the overlay's frame sits once it is laid out. */
    public interface Listener {
        void onOverlayMetrics(OverlayMetrics metrics);
    }
}
