package rx;

import io.reactivex.rxjava3.core.Observer;

/** Observes a stream of events. */
public interface EventObserver extends Observer<Object> {
}
