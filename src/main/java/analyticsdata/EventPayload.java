/*
 * An immutable record of one analytics event: its type, its id, a timestamp, a DataValue body and
 * its session id. All are fixed at construction and exposed as public final fields.
 */
package analyticsdata;

import json.DataValue;

public final class EventPayload {
    public final EventType eventType;
    public final String eventId;
    public final long timestamp;
    public final DataValue data;
    public final String sessionId;

    public EventPayload(EventType eventType, String eventId, long timestamp, DataValue data, String sessionId) {
        this.eventType = eventType;
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.data = data;
        this.sessionId = sessionId;
    }
}
