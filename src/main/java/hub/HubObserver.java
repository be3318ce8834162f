package hub;

/** Observes a hub's events. */
public interface HubObserver {
}
