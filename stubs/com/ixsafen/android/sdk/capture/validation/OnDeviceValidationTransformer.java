// Stand-in for the Ixsafen capture SDK: on-device frame validation (no model here).
package com.ixsafen.android.sdk.capture.validation;

import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class OnDeviceValidationTransformer {
    public final List<OnDeviceValidationType> validated = new ArrayList<>();

    public static Observable<DocumentDetectionFrame> a(OnDeviceValidationType type, OnDeviceValidationTransformer transformer, DocumentDetectionFrame frame) {
        transformer.validated.add(type);
        return Observable.just(frame);
    }
}
