// Stand-in for Mapbox common: reports an error raised on a run loop by rethrowing it on the thread that runs the loop.
package com.mapbox.common;

public final class RunloopErrorHandler {
    public static void a(Throwable error) {
        if (error instanceof RuntimeException) throw (RuntimeException) error;
        if (error instanceof Error) throw (Error) error;
        throw new RuntimeException(error);
    }
}
