// Stand-in for the WebView support library boundary: a web message's port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
