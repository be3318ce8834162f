/*
 * An atomic reference to at most one RxJava Disposable, possibly null, that can be swapped without
 * locks.
 */
package disposables

import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.disposables.Disposable

class DisposableSlot : AtomicReference<Disposable?>()
