/*
 * Holds a scheduler that takes a request, its attempt number and a force flag, and stores it
 * unchanged.
 */
package dispatch;

import transport.Request;

public final class Dispatcher {
    public interface Scheduler {
        void schedule(Request request, int attempt, boolean force);
    }

    public final Scheduler scheduler;

    public Dispatcher(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
