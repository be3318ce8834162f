// Stand-in for Airship's in-app banner view: a frame holding the banner's views.
package com.urbanairship.iam.view;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
