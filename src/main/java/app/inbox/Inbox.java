/*
 * Stores messages in a concurrent map by id; a repeated id replaces the earlier message, and an
 * unknown id reads as null.
 */
package app.inbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Inbox {
    private final Map<String, Message> messages = new ConcurrentHashMap<>();

    public void addMessage(Message message) {
        messages.put(message.id, message);
    }

    public Message getMessage(String id) {
        return messages.get(id);
    }
}
