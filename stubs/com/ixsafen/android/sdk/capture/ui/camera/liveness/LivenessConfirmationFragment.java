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
    }
}
