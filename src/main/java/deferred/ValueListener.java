package deferred;

/** Told when a value becomes available. */
public interface ValueListener {
    void onValue(ValueHolder holder);
}
