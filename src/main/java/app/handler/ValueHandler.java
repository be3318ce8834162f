/*
 * Callback that receives a single int value.
 */
package app.handler;

public interface ValueHandler {
    void handle(int value);
}
