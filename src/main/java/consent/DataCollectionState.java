package consent;

/** A change of the data-collection default: the new value, and whether it was stored. */
public final class DataCollectionState {
    public final boolean enabled;
    public final boolean persisted;

    public DataCollectionState(boolean enabled, boolean persisted) {
        this.enabled = enabled;
        this.persisted = persisted;
    }
}
