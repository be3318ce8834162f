// Stand-in for the Ixsafen capture SDK: a screen whose button only notes the click.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.confirm;

import android.view.View;

import androidx.fragment.app.Fragment;

public class AVCConfirmationFragment extends Fragment {
    public View clicked;

    public static void d(AVCConfirmationFragment fragment, View view) {
        fragment.clicked = view;
    }
}
