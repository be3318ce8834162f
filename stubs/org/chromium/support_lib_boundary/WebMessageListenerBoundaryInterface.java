// Stand-in for the WebView support library boundary: a listener the WebView calls with messages a page's JavaScript posts.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy);

    /** The features this listener can handle. */
    String[] getSupportedFeatures();
}
