// Stand-in for the WebView support library boundary: the proxy a web message listener replies through.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
