/*
 * Callback told whether a message fetch finished successfully.
 */
package app.inbox;

public interface FetchMessagesCallback {
    void onFinished(boolean success);
}
