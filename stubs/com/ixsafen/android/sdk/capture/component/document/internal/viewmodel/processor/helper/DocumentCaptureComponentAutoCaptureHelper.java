// Stand-in for the Ixsafen capture SDK: the auto-capture helper; records its input.
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper;

import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults;
import com.ixsafen.android.sdk.capture.component.document.IxsafenError;
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions;
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect;
import com.ixsafen.android.sdk.capture.internal.util.ImageResult;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

public class DocumentCaptureComponentAutoCaptureHelper {
    public final List<Object> received = new ArrayList<>();

    public static void e(DocumentCaptureComponentAutoCaptureHelper helper, IxsafenError error) {
        helper.received.add(error);
    }

    public static void c(AutoCaptureOptions options, ImageResult image, DocumentAnalysisResults analysis) {
        options.received.add(image);
    }

    public static Completable i(DocumentCaptureComponentAutoCaptureHelper helper, AutoCaptureOptions options, DocumentCaptureRect rect) {
        return Completable.fromAction(() -> helper.received.add(rect));
    }
}
