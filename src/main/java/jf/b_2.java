package jf;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** The disposed marker, and the check that an upstream is set only once. */
public enum b_2 implements Disposable {
    DISPOSED;

    /**
     * True when no upstream was set yet. Otherwise the new one is disposed, the violation is
     * reported and false is returned.
     */
    public static boolean f(Disposable current, Disposable next) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        if (current != null) {
            next.dispose();
            if (current != DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
