/*
 * RxJava Observer of any object type, adding no methods.
 */
package rx;

import io.reactivex.rxjava3.core.Observer;

public interface EventObserver extends Observer<Object> {
}
