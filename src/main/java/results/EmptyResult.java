package results;

import http.Format2;

// A call's result as a value: the response, or the error that replaced it.
public final class EmptyResult {
    public final Format2 response;
    public final Throwable error;

    public EmptyResult(Format2 response, Throwable error) {
        this.response = response;
        this.error = error;
    }
}
