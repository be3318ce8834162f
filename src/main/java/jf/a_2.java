/*
 * Disposes all of its slots at once by swapping each to DISPOSED and disposing what was there.
 * Slot 0 holding DISPOSED marks the whole array as disposed.
 */
package jf;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReferenceArray;

// A fixed number of resource slots, disposed together.
public final class a_2 extends AtomicReferenceArray<Disposable> implements Disposable {
    public a_2(int capacity) {
        super(capacity);
    }

    @Override
    public void dispose() {
        // The check on slot 0 is only a quick exit; getAndSet on each slot is what keeps any
        // resource from being disposed twice.
        if (get(0) != b_2.DISPOSED) {
            for (int i = 0; i < length(); i++) {
                Disposable previous = getAndSet(i, b_2.DISPOSED);
                // Empty slots and slots already marked DISPOSED are skipped.
                if (previous != b_2.DISPOSED && previous != null) {
                    previous.dispose();
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get(0) == b_2.DISPOSED;
    }
}
