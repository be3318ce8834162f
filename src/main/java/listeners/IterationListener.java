/*
 * Called with a listener and the flags collected for that listener.
 */
package listeners;

public interface IterationListener {
    void onIterationFinished(Object listener, FlagSet flags);
}
