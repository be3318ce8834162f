/*
 * Accepts one RegistryEvent to publish; the contract declares nothing more.
 */
package events;

public interface EventPublisher {
    void publish(RegistryEvent event);
}
