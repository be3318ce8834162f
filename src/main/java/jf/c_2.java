package jf;

import io.reactivex.rxjava3.disposables.Disposable;

// Handed back when nothing was scheduled: always disposed.
public enum c_2 implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
