// Stand-in for the Ixsafen capture SDK: the bubble showing capture validation hints.
package com.ixsafen.android.sdk.capture.validation;

import android.content.Context;
import android.widget.FrameLayout;

public class IxsafenCaptureValidationBubble extends FrameLayout {
    public IxsafenCaptureValidationBubble(Context context) {
        super(context);
    }
}
