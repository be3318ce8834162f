package flows;

/** A stream of events that listeners hear. */
public interface EventStream {
    void addListener(EventStreamListener listener);

    void removeListener(EventStreamListener listener);
}
