package backends;

/** Sends events to one destination. */
public interface TransportBackend {
}
