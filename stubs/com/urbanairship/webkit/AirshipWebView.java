// Stand-in for Airship: the web view that shows message content.
package com.urbanairship.webkit;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

public class AirshipWebView extends WebView {
    public AirshipWebView(Context context) {
        super(context);
    }

    public static void b(AirshipWebView view, String url) {
        view.loadUrl(url);
    }

    @SuppressWarnings("unchecked")
    public static void c(AirshipWebView view, String url, Map headers) {
        if (headers == null) view.loadUrl(url);
        else view.loadUrl(url, (Map<String, String>) headers);
    }

    public static void d(AirshipWebView view, String data, String mimeType, String encoding) {
        view.loadData(data, mimeType, encoding);
    }
}
