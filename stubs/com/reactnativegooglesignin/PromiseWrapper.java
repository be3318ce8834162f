// Stand-in for a sign-in library: the pending JavaScript promise of a sign-in call.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.Promise;

public class PromiseWrapper {
    public Promise promise;

    // reject(code, message)
    public void b(String code, String message) {
        if (promise != null) promise.reject(code, message);
        promise = null;
    }

    // resolve(value)
    public void c(Object value) {
        if (promise != null) promise.resolve(value);
        promise = null;
    }
}
