/*
 * Offers one shared instance, created eagerly at class load, that owns a single inbox.
 */
package app.inbox;

public class MessageCenter {
    private static final MessageCenter SHARED = new MessageCenter();

    public final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return SHARED;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
