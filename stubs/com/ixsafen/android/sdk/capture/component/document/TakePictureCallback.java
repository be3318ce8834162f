// Stand-in for the Ixsafen capture SDK: told when a picture was taken, with the frame's analysis (may be null).
package com.ixsafen.android.sdk.capture.component.document;

import com.ixsafen.android.sdk.capture.component.document.internal.service.CameraService;

public interface TakePictureCallback {
    void onPictureTaken(CameraService.TakePictureResult.Success result, DocumentAnalysisResults analysis);
}
