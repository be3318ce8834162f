package helpers

import disposables.DisposableSlot
import io.reactivex.rxjava3.disposables.Disposable
import operators.SingleRelay

object DisposableSlots {
    /** Sets the relay's subscription once; a second one is disposed. */
    @JvmStatic
    fun attach(relay: SingleRelay, disposable: Disposable) {
        if (relay.upstream == null) relay.upstream = disposable else disposable.dispose()
    }

    /** Puts [disposable] in the slot and disposes the one it replaces. */
    @JvmStatic
    fun replace(slot: DisposableSlot, disposable: Disposable) {
        slot.getAndSet(disposable)?.dispose()
    }
}
