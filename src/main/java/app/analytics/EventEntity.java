/*
 * Row form of an analytics event, built from an EventPayload with its timestamp formatted as text
 * and its data size measured in bytes. equals and hashCode cover the same six fields, so equal
 * entities hash alike.
 */
package app.analytics;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import json.DataValue;

import analyticsdata.DateUtils;
import analyticsdata.EventPayload;

public final class EventEntity {
    public String type;
    public String eventId;
    public String time;
    public DataValue data;
    public String sessionId;
    public int eventSize;

    /**
     * eventSize counts the UTF-8 bytes of data's JSON string, not its characters: three characters
     * that include one é give 4. A null data field throws NullPointerException here.
     */
    public static EventEntity fromPayload(EventPayload eventMessage) {
        EventEntity entity = new EventEntity();
        entity.type = eventMessage.eventType.getName();
        entity.eventId = eventMessage.eventId;
        entity.time = DateUtils.formatTime(eventMessage.timestamp);
        entity.data = eventMessage.data;
        entity.sessionId = eventMessage.sessionId;
        entity.eventSize = eventMessage.data.toJsonString(Boolean.FALSE).getBytes(StandardCharsets.UTF_8).length;
        return entity;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return true;
        }

        if(other == null || EventEntity.class != other.getClass()) {
            return false;
        }

        EventEntity entity = (EventEntity)other;
        // Sizes are compared first as the cheap test; the other fields allow null on both sides
        // via Objects.equals.
        if(this.eventSize != entity.eventSize || !Objects.equals(this.type, entity.type) || !Objects.equals(this.eventId, entity.eventId) || !Objects.equals(this.time, entity.time) || !Objects.equals(this.data, entity.data) || !Objects.equals(this.sessionId, entity.sessionId)) {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{0, this.type, this.eventId, this.time, this.data, this.sessionId, this.eventSize});
    }

    @Override
    public final String toString() {
        // Serializes data again on each call, so an entity with null data throws here too.
        return "EventEntity{id=" + 0 + ", type=\'" + this.type + "\', eventId=\'" + this.eventId + "\', time=" + this.time + ", data=\'" + this.data.toJsonString(Boolean.FALSE) + "\', sessionId=\'" + this.sessionId + "\', eventSize=" + this.eventSize + '}';
    }
}
