// Stand-in for the Ixsafen capture SDK: a screen whose button handler notes the click, as no capture flow runs here.
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import android.view.View;

import androidx.fragment.app.Fragment;

public class LivenessIntroFragment extends Fragment {
    public View clicked;

    public static void d(LivenessIntroFragment fragment, View view) {
        fragment.clicked = view;
    }
}
