package deferred;

/** Holds a value that may be made when it is first read. */
public interface ValueHolder {
    Object get();
}
