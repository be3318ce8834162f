/*
 * Keeps a public list of stored objects and runs guarded work while holding this store's monitor,
 * so two runGuarded calls on the same store never run at the same time.
 */
package eventstore;

import guarding.ExecutionGuard;

import java.util.ArrayList;
import java.util.List;

public class EventStore implements ExecutionGuard {
    public final List<Object> stored = new ArrayList<>();

    public synchronized void runGuarded(Runnable work) {
        work.run();
    }
}
