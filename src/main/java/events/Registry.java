/*
 * Receives one RegistryEvent to dispatch; implementations decide where it goes.
 */
package events;

public interface Registry {
    void dispatch(RegistryEvent event);
}
