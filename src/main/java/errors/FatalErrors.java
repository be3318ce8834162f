/*
 * Rethrows any error that RxJava treats as fatal and returns quietly for every other error.
 */
package errors;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class FatalErrors {
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
