package listeners;

/** Told, per listener, which event flags it saw once an iteration of events is finished. */
public interface IterationListener {
    void onIterationFinished(Object listener, FlagSet flags);
}
