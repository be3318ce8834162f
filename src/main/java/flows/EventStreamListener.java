package flows;

/** Hears each event of an EventStream. */
public interface EventStreamListener {
    void onEvent(Object event);
}
