/*
 * Callback that is handed a ValueHolder to read a value from.
 */
package deferred;

public interface ValueListener {
    void onValue(ValueHolder holder);
}
