// Stand-in for Airship's web view layout view: a frame for the web content.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.FrameLayout;

public class WebViewView extends FrameLayout {
    public WebViewView(Context context) {
        super(context);
    }
}
