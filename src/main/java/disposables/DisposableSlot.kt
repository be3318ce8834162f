package disposables

import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.disposables.Disposable

/** Holds the current subscription; replacing it disposes the old one. */
class DisposableSlot : AtomicReference<Disposable?>()
