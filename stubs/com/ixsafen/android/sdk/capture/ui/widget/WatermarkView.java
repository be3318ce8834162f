// Stand-in for the capture SDK's WatermarkView: its mark (an empty image here).
package com.ixsafen.android.sdk.capture.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WatermarkView extends ImageView {
    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
