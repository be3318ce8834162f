// Stand-in for Airship: the web view that shows message content.
package com.urbanairship.webkit;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

public class AirshipWebView extends WebView {
    public AirshipWebView(Context context) {
        super(context);
    }

    /** Loads a url. */
    public static void b(AirshipWebView view, String url) {
        view.loadUrl(url);
    }

    /** Loads a url with extra headers (none when null). */
    @SuppressWarnings("unchecked")
    public static void c(AirshipWebView view, String url, Map headers) {
        if (headers == null) view.loadUrl(url);
        else view.loadUrl(url, (Map<String, String>) headers);
    }

    /** Loads data with its mime type and encoding. */
    public static void d(AirshipWebView view, String data, String mimeType, String encoding) {
        view.loadData(data, mimeType, encoding);
    }
}
