// Stand-in for the Ixsafen capture SDK: its styled button.
package com.ixsafen.android.sdk.capture.ui.widget;

import android.content.Context;
import android.widget.Button;

public class IxsafenButton extends Button {
    public IxsafenButton(Context context) {
        super(context);
    }
}
