// Stand-in for the Ixsafen capture SDK: a one-shot Rx timer; restarting replaces it.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class AvcTimer(private val scheduler: Scheduler) {
    private var pending: Disposable? = null

    fun start(delayMillis: Long, action: () -> Unit) {
        pending?.dispose()
        pending = Completable.timer(delayMillis, TimeUnit.MILLISECONDS, scheduler).subscribe { a(action) }
    }

    fun cancel() {
        pending?.dispose()
        pending = null
    }

    companion object {
        @JvmStatic
        fun a(onFinished: () -> Unit) = onFinished()
    }
}
