/*
 * Lets a listener subscribe to, and unsubscribe from, a stream of events.
 */
package flows;

public interface EventStream {
    void addListener(EventStreamListener listener);

    void removeListener(EventStreamListener listener);
}
