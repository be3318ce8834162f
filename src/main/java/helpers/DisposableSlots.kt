/*
 * Places a Disposable into a relay's upstream field or an atomic slot, disposing whichever one is
 * no longer held.
 */
package helpers

import disposables.DisposableSlot
import io.reactivex.rxjava3.disposables.Disposable
import operators.SingleRelay

object DisposableSlots {
    // Set once; a second subscription is disposed.
    @JvmStatic
    fun attach(relay: SingleRelay, disposable: Disposable) {
        if (relay.upstream == null) relay.upstream = disposable else disposable.dispose()
    }

    @JvmStatic
    fun replace(slot: DisposableSlot, disposable: Disposable) {
        // The previous occupant, if there is one, is disposed after the swap.
        slot.getAndSet(disposable)?.dispose()
    }
}
