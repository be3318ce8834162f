package errors;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Rethrows errors no stream may swallow (virtual machine errors, linkage errors). */
public final class FatalErrors {
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
