// Stand-in for the Ixsafen capture SDK: the active video capture view model; records each finished recording.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class ActiveVideoCaptureViewModelImpl {
    public final List<Object> received = new ArrayList<>();

    public static void g(ActiveVideoCaptureViewModelImpl vm) { vm.received.add("recordingFinished"); }
}
