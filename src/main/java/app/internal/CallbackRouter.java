/*
 * Routes a response or failure to its target, which must be a CallObservable or the cast throws
 * ClassCastException.
 */
package app.internal;

import calls.CallObservable;

public final class CallbackRouter {
    public final Object target;
    public final int kind;

    public CallbackRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onResponse(Object response) {
        ((CallObservable) target).deliver(response);
    }

    public void onFailure(Throwable error) {
        ((CallObservable) target).fail(error);
    }
}
