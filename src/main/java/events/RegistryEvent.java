package events;

/** An event handed to the registry's subscribers. */
public final class RegistryEvent {
    public final Object payload;

    public RegistryEvent(Object payload) {
        this.payload = payload;
    }
}
