// Stand-in for the Ixsafen capture SDK: retries a failing stream, delays growing.
package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

// The n-th retry waits base^n seconds; the error that ends the retries goes downstream.
fun <T : Any> Observable<T>.retryWithExponentialBackOff(
    base: Int,
    maxRetries: Int,
    scheduler: Scheduler,
    shouldRetry: (Throwable) -> Boolean = { true },
): Observable<T> = retryWhen { errors ->
    errors.zipWith(Observable.range(1, maxRetries + 1)) { error, attempt -> error to attempt }
        .flatMap { (error, attempt) ->
            if (attempt > maxRetries || !shouldRetry(error)) {
                Observable.error(error)
            } else {
                Observable.timer(Math.pow(base.toDouble(), attempt.toDouble()).toLong(), TimeUnit.SECONDS, scheduler)
            }
        }
}
