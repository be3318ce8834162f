// Stand-in for the Ixsafen capture SDK: the overlay's text line and its message.
package com.ixsafen.android.sdk.capture.ui.camera;

import android.content.Context;
import android.widget.TextView;

public class OverlayTextView extends TextView {
    public CharSequence message;

    public OverlayTextView(Context context) {
        super(context);
    }

    public static void refreshText(OverlayTextView view) {
        view.setText(view.message);
    }
}
