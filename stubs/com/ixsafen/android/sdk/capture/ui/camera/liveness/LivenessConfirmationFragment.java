// Stand-in for the Ixsafen capture SDK: liveness confirmation; records the choice.
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class LivenessConfirmationFragment {
    public final List<Object> received = new ArrayList<>();

    public static void onConfirmVideoClicked(LivenessConfirmationFragment fragment, View view) { fragment.received.add("confirmVideo"); }
    public static void onRetakeVideoClicked(LivenessConfirmationFragment fragment, View view) { fragment.received.add("retakeVideo"); }

    public static Object getResult(android.os.Bundle bundle) { return bundle.get("result"); }

    public abstract static class LivenessConfirmationResult implements java.io.Serializable {
        public static final LivenessConfirmationResult Exit = new LivenessConfirmationResult() {};

        public static final class VideoUploadedSuccessfully extends LivenessConfirmationResult {
            public final com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact uploadResult;

            public VideoUploadedSuccessfully(com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact uploadResult) {
                this.uploadResult = uploadResult;
            }
        }

        public abstract static class OnError extends LivenessConfirmationResult {
            public static final OnError OnTokenExpired = new OnError() {};

            public static final class OnInvalidCertificate extends OnError {
            }
        }
    }
}
