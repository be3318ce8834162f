package app.messaging;

import app.collection.ArrayMap;

// Joins token requests with the same id while one is pending; guarded by this object.
public class RequestDeduplicator {
    public final ArrayMap<String, Object> getTokenRequests = new ArrayMap<>();
}
