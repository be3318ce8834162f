// Stand-in for Airship's TouchAwareWebView: a layout's web content view.
package com.urbanairship.android.layout.widget;

import android.content.Context;

public class TouchAwareWebView extends android.webkit.WebView {
    public TouchAwareWebView(Context context) {
        super(context);
    }
}
