/*
 * Adapts an RxJava SingleEmitter of any element type to one of Object, so success values of any
 * type can be passed through.
 */
package emitter;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ResultEmitter {
    private final SingleEmitter<Object> emitter;

    @SuppressWarnings("unchecked")
    public ResultEmitter(SingleEmitter<?> emitter) {
        // The unchecked cast has no runtime check because of erasure; a value of the wrong type
        // fails only where a subscriber uses it.
        this.emitter = (SingleEmitter<Object>) emitter;
    }

    public void onSuccess(Object result) {
        emitter.onSuccess(result);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
