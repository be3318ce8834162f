package app.inbox;

/** Told when an inbox refresh ends. */
public interface FetchMessagesCallback {
    void onFinished(boolean success);
}
