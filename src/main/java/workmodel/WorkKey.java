/*
 * Immutable key that wraps one work id string.
 */
package workmodel;

public final class WorkKey {
    public final String id;

    public WorkKey(String id) {
        this.id = id;
    }
}
