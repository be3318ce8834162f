/*
 * Holds one web view reference and nothing else.
 */
package webview

import android.webkit.WebView

class MessageListener(val webView: WebView)
