package app.coroutines;

import continuation.ContinuationBase;

/** A screen whose suspend handler is written as a state machine: handle(continuation, event, state). */
public interface BackgroundScreen {
    Object handle(ContinuationBase continuation, Object event, Object state);
}
