/*
 * Exposes one call's outcome as an Observable: deliver emits the response and then completes,
 * while fail emits an error instead.
 */
package calls;

import http.AsyncCall;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.ReplaySubject;

public final class CallObservable extends Observable<Object> {
    public final AsyncCall call;
    /**
     * ReplaySubject replays to late subscribers, so an observer subscribing after deliver or fail
     * still gets the outcome.
     */
    private final ReplaySubject<Object> outcome = ReplaySubject.create();

    public CallObservable(AsyncCall call) {
        this.call = call;
    }

    public void deliver(Object response) {
        outcome.onNext(response);
        outcome.onComplete();
    }

    public void fail(Throwable error) {
        outcome.onError(error);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        outcome.subscribe(observer);
    }
}
