/*
 * Immutable event name with string metadata; the map reference is stored as given, so later
 * changes to it stay visible.
 */
package transport;

import java.util.Map;

public final class TransportEvent {
    public final String name;
    public final Map<String, String> metadata;

    public TransportEvent(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }
}
