package runtime;

/** A controller that can be shut down, keeping the cause it was closed with. */
public class Controller {
    /** Holds the current run state. */
    public static final class State {
        private volatile RunState value = RunState.Running;

        public RunState getValue() {
            return value;
        }

        public void setValue(RunState value) {
            this.value = value;
        }
    }

    public final Object lock = new Object();
    public final State state = new State();
    public Throwable closeCause;
}
