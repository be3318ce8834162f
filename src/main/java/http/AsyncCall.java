/*
 * A Call whose subclasses deliver results through a CallbackRouter passed to enqueue.
 */
package http;

import app.internal.CallbackRouter;

public abstract class AsyncCall extends Call {
    public abstract void enqueue(CallbackRouter callback);
}
