// Stand-in for React Native: handles an exception on one of its queue threads.
package com.facebook.react.bridge.queue;

public interface QueueThreadExceptionHandler {
    void handleException(Exception e);
}
