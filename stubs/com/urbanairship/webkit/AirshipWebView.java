// Stand-in for Airship: the web view that shows message content.
package com.urbanairship.webkit;

import android.content.Context;
import android.webkit.WebView;

public class AirshipWebView extends WebView {
    public AirshipWebView(Context context) {
        super(context);
    }

    /** Loads a url. */
    public static void b(AirshipWebView view, String url) {
        view.loadUrl(url);
    }
}
