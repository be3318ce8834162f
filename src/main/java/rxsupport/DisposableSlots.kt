package rxsupport

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

object DisposableSlots {
    // Does not dispose the old one; d is disposed at once if the slot was disposed.
    @JvmStatic
    fun replace(slot: AtomicReference<Disposable>, d: Disposable?): Boolean = DisposableHelper.replace(slot, d)
}
