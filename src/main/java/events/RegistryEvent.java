/*
 * Immutable wrapper around one untyped payload, set once in the constructor.
 */
package events;

public final class RegistryEvent {
    public final Object payload;

    public RegistryEvent(Object payload) {
        this.payload = payload;
    }
}
