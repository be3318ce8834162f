package tasks

import app.dispatch2.ResourceDispatcher
import io.reactivex.rxjava3.core.SingleObserver

// kind 8: hands value to the delayed Single's downstream observer.
class ValueTask(val owner: Any, val value: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        ((owner as ResourceDispatcher).ref1 as SingleObserver<Any?>).onSuccess(value)
    }
}
