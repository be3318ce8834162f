/*
 * Wraps a WebView JavaScript reply proxy boundary object.
 */
package app.bridge2

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class ReplyProxy(val boundary: JsReplyProxyBoundaryInterface)
