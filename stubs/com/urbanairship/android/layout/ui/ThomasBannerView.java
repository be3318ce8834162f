// Stand-in for Airship layouts: the view of a banner message.
package com.urbanairship.android.layout.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ThomasBannerView extends FrameLayout {
    public boolean dismissed;

    public ThomasBannerView(Context context) {
        super(context);
    }

    // dismiss(animate, isInternal)
    public void d(boolean animate, boolean isInternal) {
        dismissed = true;
        setVisibility(View.GONE);
    }
}
