package bitmappool;

/** A key that goes back to its pool for reuse. */
public interface Poolable {
    void offer();
}
