package app.inbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The messages of the inbox, by id. */
public class Inbox {
    private final Map<String, Message> messages = new ConcurrentHashMap<>();

    public void addMessage(Message message) {
        messages.put(message.id, message);
    }

    /** The message with this id, or null. */
    public Message getMessage(String id) {
        return messages.get(id);
    }
}
