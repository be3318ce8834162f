package hub;

/** Hears a true/false change. */
public interface HubListener {
    void forwardBoolean(boolean value);
}
