// Stand-in for the Ixsafen capture SDK: the camera service's picture results.
package com.ixsafen.android.sdk.capture.component.document.internal.service;

public class CameraService {
    public static class TakePictureResult {
        public static final class Success extends TakePictureResult {
        }
    }
}
