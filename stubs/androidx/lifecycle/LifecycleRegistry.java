// Stand-in for LifecycleRegistry: a state moved by events, observers told.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    // A new observer catches up with every event up to the current state.
    @Override
    public void addObserver(LifecycleObserver observer) {
        // Only event observers work; androidx adapts any LifecycleObserver.
        LifecycleEventObserver o = (LifecycleEventObserver) observer;
        observers.add(o);
        State at = State.INITIALIZED;
        while (at.compareTo(state) < 0) {
            Event up = Event.upTo(next(at));
            o.onStateChanged(owner, up);
            at = up.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        // Notifies even when the state is unchanged, which androidx skips.
        state = event.getTargetState();
        for (LifecycleEventObserver o : new ArrayList<>(observers)) o.onStateChanged(owner, event);
    }

    private static State next(State s) {
        return State.values()[s.ordinal() + 1];
    }
}
