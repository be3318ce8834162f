package operators

import io.reactivex.rxjava3.disposables.Disposable
import reactive.SingleListener

/** Relays a single result to [downstream]; [upstream] is its subscription once attached. */
class SingleRelay(val downstream: SingleListener) {
    var upstream: Disposable? = null
}
