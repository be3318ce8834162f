// Stand-in for the Ixsafen capture SDK: liveness confirmation presenter.
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public class LivenessConfirmationPresenter {
    public final List<Object> received = new ArrayList<>();

    public static void c(LivenessConfirmationPresenter presenter) { presenter.received.add("uploadCompleted"); }

    public static void onVideoUploaded(Object value, Function1 handler) { handler.invoke(value); }
    public static void onVideoUploadFailed(Object value, Function1 handler) { handler.invoke(value); }
    public static void onUploadProgressChanged(Object value, Function1 handler) { handler.invoke(value); }
}
