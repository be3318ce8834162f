package workmodel;

/** Identifies one unit of work. */
public final class WorkKey {
    public final String id;

    public WorkKey(String id) {
        this.id = id;
    }
}
