/*
 * A message with a fixed id and a deleted flag that, once set, stays set.
 */
package app.inbox;

public class Message {
    public final String id;
    private boolean deleted;

    public Message(String id) {
        this.id = id;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void delete() {
        deleted = true;
    }
}
