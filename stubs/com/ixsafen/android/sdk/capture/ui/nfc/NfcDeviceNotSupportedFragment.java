// Stand-in for the Ixsafen capture SDK: a screen whose button only notes the click.
package com.ixsafen.android.sdk.capture.ui.nfc;

import android.view.View;

import androidx.fragment.app.Fragment;

public class NfcDeviceNotSupportedFragment extends Fragment {
    public View clicked;

    public static void d(NfcDeviceNotSupportedFragment fragment, View view) {
        fragment.clicked = view;
    }
}
