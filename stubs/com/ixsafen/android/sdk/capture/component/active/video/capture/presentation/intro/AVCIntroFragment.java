// Stand-in for the Ixsafen capture SDK: a screen whose button handler notes the click, as no capture flow runs here.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro;

import android.view.View;

import androidx.fragment.app.Fragment;

public class AVCIntroFragment extends Fragment {
    public View clicked;

    public static void d(AVCIntroFragment fragment, View view) {
        fragment.clicked = view;
    }
}
