/*
 * Receives one untyped event on each call.
 */
package flows;

public interface EventStreamListener {
    void onEvent(Object event);
}
