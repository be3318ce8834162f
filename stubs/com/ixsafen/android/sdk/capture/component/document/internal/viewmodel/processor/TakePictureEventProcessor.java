// Stand-in for the Ixsafen capture SDK: the take-picture processor.
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor;

import java.util.ArrayList;
import java.util.List;

public class TakePictureEventProcessor {
    public final List<Object> received = new ArrayList<>();

    public static void d(TakePictureEventProcessor processor, com.ixsafen.android.sdk.capture.component.document.IxsafenError error) { processor.received.add(error); }

    public static void b(com.ixsafen.android.sdk.capture.component.document.TakePictureCallback callback, com.ixsafen.android.sdk.capture.component.document.internal.service.CameraService.TakePictureResult.Success result, com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults analysis) { callback.onPictureTaken(result, analysis); }
}
