package events;

/** A subscriber of registry events. */
public interface Registry {
    void dispatch(RegistryEvent event);
}
