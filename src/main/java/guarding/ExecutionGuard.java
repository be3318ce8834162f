/*
 * A marker interface with no methods for implementers to provide.
 */
package guarding;

public interface ExecutionGuard {
}
