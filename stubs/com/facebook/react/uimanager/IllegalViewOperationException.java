// Stand-in for React Native: a view operation on a view that does not exist or cannot take it.
package com.facebook.react.uimanager;

public class IllegalViewOperationException extends RuntimeException {
    public IllegalViewOperationException(String message) {
        super(message);
    }
}
