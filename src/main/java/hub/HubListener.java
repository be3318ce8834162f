/*
 * Receives a boolean value through forwardBoolean.
 */
package hub;

public interface HubListener {
    void forwardBoolean(boolean value);
}
