// Stand-in for Airship's in-app banner view: a frame that holds the banner's child views.
package com.urbanairship.iam.view;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
