// Stand-in for the Ixsafen capture SDK: the camera frame processor; records frames.
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor;

import java.util.ArrayList;
import java.util.List;

public class OnCameraFrameViewEventProcessor {
    public final List<Object> received = new ArrayList<>();

    public static void e(OnCameraFrameViewEventProcessor processor, com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame frame) { processor.received.add(frame); }

    public static void g(OnCameraFrameViewEventProcessor processor, com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults results) { processor.received.add(results); }
}
