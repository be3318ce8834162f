/*
 * Keeps listeners in a copy-on-write list and, on each emit, calls every listener with the event
 * in the order the listeners were added.
 */
package flows;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventStreamImpl implements EventStream {
    private final List<EventStreamListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(EventStreamListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventStreamListener listener) {
        listeners.remove(listener);
    }

    public void emit(Object event) {
        // The loop walks over a snapshot of the list, so a listener can add or remove listeners
        // during emit without errors.
        for (EventStreamListener listener : listeners) listener.onEvent(event);
    }
}
