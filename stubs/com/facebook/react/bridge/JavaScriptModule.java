// Stand-in for JavaScriptModule: marks an interface implemented in JavaScript.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
