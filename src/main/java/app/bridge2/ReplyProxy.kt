package app.bridge2

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** The app side of the proxy a web message listener replies through. */
class ReplyProxy(val boundary: JsReplyProxyBoundaryInterface)
