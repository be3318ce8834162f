// Stand-in for the Ixsafen capture SDK: told of a picture, with a nullable analysis.
package com.ixsafen.android.sdk.capture.component.document;

import com.ixsafen.android.sdk.capture.component.document.internal.service.CameraService;

public interface TakePictureCallback {
    void onPictureTaken(CameraService.TakePictureResult.Success result, DocumentAnalysisResults analysis);
}
