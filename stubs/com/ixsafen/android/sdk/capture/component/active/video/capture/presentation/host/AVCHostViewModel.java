// Stand-in for the Ixsafen capture SDK: the AVC host view model; records uploads.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host;

import java.util.ArrayList;
import java.util.List;

public class AVCHostViewModel {
    public final List<Object> received = new ArrayList<>();

    public static void b(AVCHostViewModel vm) { vm.received.add("uploadCompleted"); }
}
