/*
 * Holds the scheduler's shared pieces: a logger, a registry from backend names to backends, and an
 * execution guard. The registry is a plain HashMap, so concurrent writers need outside
 * synchronization.
 */
package transportscheduler;

import backends.TransportBackend;

import guarding.ExecutionGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");

    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final ExecutionGuard guard;

    public EventScheduler(ExecutionGuard guard) {
        this.guard = guard;
    }
}
