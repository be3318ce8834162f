package app.runnables;

import androidx.camera.core.impl.L0_2;
import java.util.concurrent.atomic.AtomicBoolean;

// kind 12 cancels a stream update: unless done, marks it ended and removes its capture callback.
public final class TaggedRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public TaggedRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            AtomicBoolean done = (AtomicBoolean) first;
            if (!done.getAndSet(true)) ((L0_2) second).b.remove(third);
        }
    }
}
