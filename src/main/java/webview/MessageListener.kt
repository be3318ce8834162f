package webview

import android.webkit.WebView

/** Listens for messages posted by the page of [webView]. */
class MessageListener(val webView: WebView)
