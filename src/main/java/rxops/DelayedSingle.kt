/*
 * A Single that subscribes its source through a dispatcher, handing it the slot, the observer and
 * this instance with its delay settings.
 */
package rxops

import app.dispatch2.ResourceDispatcher
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import rxdisposable.SequentialSlot
import java.util.concurrent.TimeUnit

// An error is delayed too only when delayError.
class DelayedSingle(
    val source: SingleSource<*>,
    @JvmField val delay: Long,
    @JvmField val unit: TimeUnit,
    @JvmField val scheduler: Scheduler,
    @JvmField val delayError: Boolean,
) : Single<Any?>() {
    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        val slot = SequentialSlot()
        // The slot is handed over before the source is subscribed, so an early dispose also
        // disposes whatever is later set into the slot.
        observer.onSubscribe(slot)
        source.subscribe(ResourceDispatcher(slot, observer, this, 0))
    }
}
