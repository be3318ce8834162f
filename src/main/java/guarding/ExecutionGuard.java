package guarding;

/** Runs work under a guard (for example a database transaction). */
public interface ExecutionGuard {
}
