package tasks

import app.dispatch2.ResourceDispatcher
import io.reactivex.rxjava3.core.SingleObserver

// kind 7: hands error to the delayed Single's downstream observer.
class ThrowableTask(val owner: Any, val error: Throwable, val kind: Int) : Runnable {
    override fun run() {
        ((owner as ResourceDispatcher).ref1 as SingleObserver<*>).onError(error)
    }
}
