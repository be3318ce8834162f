// Stand-in for the hosted web module: the external-link sheet's view binding.
package com.ixsafen.hosted.web.module.externallink

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import com.ixsafen.android.sdk.capture.R

class ExternalLinkBinding(val root: View) {
    val webView: WebView = root.findViewById<WebView>(R.id.webView)!!
    val closeButton: View = root.findViewById<View>(R.id.closeButton)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ExternalLinkBinding(inflater.inflate(R.layout.ixsafen_external_link, null))
    }
}
