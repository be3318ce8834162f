package dispatch;

import transport.Request;

/** Hands transport requests to the scheduler that runs them later. */
public final class Dispatcher {
    /** Schedules a request's next attempt. */
    public interface Scheduler {
        void schedule(Request request, int attempt, boolean force);
    }

    public final Scheduler scheduler;

    public Dispatcher(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
