// Stand-in for the Ixsafen capture SDK: the document overlay; a hands on metrics.
package com.ixsafen.android.sdk.capture.component.document.internal.utils;

import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics;
import kotlin.jvm.functions.Function1;

public class OverlayViewInflater {
    public OverlayMetrics lastMetrics;

    public static void a(OverlayViewInflater inflater, Function1<Object, Object> onMetrics, OverlayMetrics metrics) {
        inflater.lastMetrics = metrics;
        onMetrics.invoke(metrics);
    }
}
