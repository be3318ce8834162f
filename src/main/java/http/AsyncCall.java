package http;

import app.internal.CallbackRouter;

/** A call that runs in the background and reports to a callback. */
public abstract class AsyncCall extends Call {
    public abstract void enqueue(CallbackRouter callback);
}
