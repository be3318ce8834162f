/*
 * Pairs a Payload callback with an optional RxJava Disposable and holds both unchanged.
 */
package layers

import drawing.Payload
import io.reactivex.rxjava3.disposables.Disposable

class Subscriber(val callback: (Payload) -> Unit, val disposer: Disposable?)
