package layers

import drawing.Payload
import io.reactivex.rxjava3.disposables.Disposable

/** A subscription to a layer's payloads: the callback that takes them, and what ends it. */
class Subscriber(val callback: (Payload) -> Unit, val disposer: Disposable?)
