// Stand-in for the Ixsafen capture SDK: the capture overlay; redraws on each change.
package com.ixsafen.android.sdk.capture.ui.camera;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }

    public static void b(Function0 change, OverlayView view) {
        change.invoke();
        view.invalidate();
    }

    public interface Listener {
        void onOverlayMetrics(OverlayMetrics metrics);
    }
}
