package events;

/** Receives analytics events (marker for the crash reporter's event receivers). */
public interface EventReceiver {
}
