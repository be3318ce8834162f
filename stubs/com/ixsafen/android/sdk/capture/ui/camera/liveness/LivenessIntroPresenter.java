// Stand-in for the Ixsafen capture SDK: the liveness intro presenter.
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import kotlin.jvm.functions.Function1;

public class LivenessIntroPresenter {
    public static void onIntroVideoLoaded(Object value, Function1 handler) { handler.invoke(value); }
    public static void onIntroVideoFailed(Object value, Function1 handler) { handler.invoke(value); }
}
