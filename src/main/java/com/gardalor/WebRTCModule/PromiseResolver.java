/*
 * Settles a promise from a callback that receives a nullable exception: an exception rejects the
 * promise, and null resolves it with the capturer's current state.
 */
package com.gardalor.WebRTCModule;

import androidx.core.util.Consumer;

import com.facebook.react.bridge.Promise;

public final class PromiseResolver implements Consumer {
    public final Promise promise;

    public final VideoCapturerBase source;

    public PromiseResolver(Promise pr, VideoCapturerBase src)
    {
        super();
        this.promise = pr;
        this.source = src;
    }

    @Override
    public final void accept(Object o)
    {
        // The cast assumes the consumer is fed only exceptions or null; any other argument throws
        // ClassCastException.
        Exception exception = (Exception) o;
        Promise p = this.promise;
        if (exception != null) {
            p.reject(exception);
        } else {
            p.resolve(this.source.getState());
        }
    }
}
