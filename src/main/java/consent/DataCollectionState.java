/*
 * Immutable pair of flags: whether collection is enabled and whether that setting is persisted.
 */
package consent;

public final class DataCollectionState {
    public final boolean enabled;
    public final boolean persisted;

    public DataCollectionState(boolean enabled, boolean persisted) {
        this.enabled = enabled;
        this.persisted = persisted;
    }
}
