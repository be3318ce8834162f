package app.handler;

/** Handles one int value. */
public interface ValueHandler {
    void handle(int value);
}
