// Stand-in for react-native-webview's RNCWebView: page messages kept (no JS runs).
package com.reactnativecommunity.webview;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class RNCWebView extends WebView {
    public final List<String[]> messages = new ArrayList<>();

    public RNCWebView(Context context) {
        super(context);
    }

    // onMessage(data, sourceUrl)
    public void c(String data, String sourceUrl) {
        messages.add(new String[]{data, sourceUrl});
    }
}
