/*
 * Reports page loads in the external-link web view: each finished load runs the supplied callback,
 * and a failed top-level load dismisses the fragment.
 */
package app.externallink

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment

class ExternalLinkWebViewClient(
    private val fragment: BelmeTraModuleExternalLinkFragment,
    private val pageFinishedCallback: () -> Unit,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The callback runs after the superclass handler has finished its own work.
        pageFinishedCallback()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A load error for the main page closes the whole dialog; errors from subresource
        // requests are ignored.
        if (request?.isForMainFrame != false) {
            fragment.dismiss()
        }
    }
}
