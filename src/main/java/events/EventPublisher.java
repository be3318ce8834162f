package events;

/** Hands events to their subscribers. */
public interface EventPublisher {
    void publish(RegistryEvent event);
}
