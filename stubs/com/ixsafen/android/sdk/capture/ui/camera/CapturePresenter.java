// Stand-in for the Ixsafen capture SDK: the capture screen presenter; records images and liveness view models it is handed.
package com.ixsafen.android.sdk.capture.ui.camera;

import java.util.ArrayList;
import java.util.List;

public class CapturePresenter {
    public final List<Object> received = new ArrayList<>();

    public static void w(com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesViewModel vm, CapturePresenter presenter) { presenter.received.add(vm); }

    public static void J(CapturePresenter presenter, com.ixsafen.android.sdk.capture.internal.camera.IxsafenImage image) { presenter.received.add(image); }
}
