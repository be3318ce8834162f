package guard;

/** Work run while a guard (a lock or a database transaction) is held. */
public interface GuardedTask {
    Object execute();
}
