// Stand-in for Mapbox common: rethrows a run loop's error on the loop's thread.
package com.mapbox.common;

public final class RunloopErrorHandler {
    public static void a(Throwable error) {
        if (error instanceof RuntimeException) throw (RuntimeException) error;
        if (error instanceof Error) throw (Error) error;
        throw new RuntimeException(error);
    }
}
