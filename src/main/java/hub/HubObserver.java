/*
 * A marker interface with no methods for implementers to provide.
 */
package hub;

public interface HubObserver {
}
