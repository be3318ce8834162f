/*
 * Pairs a downstream single listener with its upstream disposable, null until assigned.
 */
package operators

import io.reactivex.rxjava3.disposables.Disposable
import reactive.SingleListener

class SingleRelay(val downstream: SingleListener) {
    var upstream: Disposable? = null
}
