// Stand-in for the Ixsafen capture SDK: the liveness video confirmation screen; it records the choice made.
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class LivenessConfirmationFragment {
    public final List<Object> received = new ArrayList<>();

    public static void onConfirmVideoClicked(LivenessConfirmationFragment fragment, View view) { fragment.received.add("confirmVideo"); }
    public static void onRetakeVideoClicked(LivenessConfirmationFragment fragment, View view) { fragment.received.add("retakeVideo"); }

    /** The confirmation result handed back in a fragment result bundle. */
    public static Object getResult(android.os.Bundle bundle) { return bundle.get("result"); }

    /** What the confirmation screen hands back: confirm or retake. */
    public abstract static class LivenessConfirmationResult implements java.io.Serializable {
        /** The user left the confirmation screen. */
        public static final LivenessConfirmationResult Exit = new LivenessConfirmationResult() {};

        /** The video was uploaded; [uploadResult] is the uploaded artifact. */
        public static final class VideoUploadedSuccessfully extends LivenessConfirmationResult {
            public final com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact uploadResult;

            public VideoUploadedSuccessfully(com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact uploadResult) {
                this.uploadResult = uploadResult;
            }
        }

        /** The upload failed. */
        public abstract static class OnError extends LivenessConfirmationResult {
            /** The session token expired. */
            public static final OnError OnTokenExpired = new OnError() {};

            /** The server certificate was not trusted. */
            public static final class OnInvalidCertificate extends OnError {
            }
        }
    }
}
