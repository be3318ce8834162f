/*
 * A runnable that, when run, appends its event to the stored list of the scheduler's guard, cast
 * to an event store. A guard of any other type throws ClassCastException, and run reads neither
 * target nor kind.
 */
package processing;

import eventstore.EventStore;

import transport.TransportEvent;
import transport.TransportTarget;

import transportscheduler.EventScheduler;

// kind 19 stores the decorated event for its target.
public final class IndexedTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final TransportEvent event;
    public final int kind;

    public IndexedTask(EventScheduler scheduler, TransportTarget target, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EventStore) scheduler.guard).stored.add(event);
    }
}
