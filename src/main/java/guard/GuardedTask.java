/*
 * A task with one method, execute, which returns an untyped result.
 */
package guard;

public interface GuardedTask {
    Object execute();
}
