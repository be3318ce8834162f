package app.coroutines;

import continuation.ContinuationBase;

// A suspend handler written as a state machine: handle(continuation, event, state).
public interface BackgroundScreen {
    Object handle(ContinuationBase continuation, Object event, Object state);
}
