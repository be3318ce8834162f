/*
 * Shared lock, a run state starting at Running, and a nullable close cause.
 */
package runtime;

public class Controller {
    public static final class State {
        /**
         * Volatile, so other threads see writes without taking lock.
         */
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
