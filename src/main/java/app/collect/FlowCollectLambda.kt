/*
 * Collects an ActionFlow into a CollectCallbacks listener, with each emitted value going through
 * an ActionCollector that wraps the listener. Normal completion and cancellation both end with
 * onComplete, while other failures go to onError. If onError declines a failure, it is escalated
 * further.
 */
package app.collect

import Q.h
import coroutines.CoroutineAwait
import app.airship.dispatch.ActionCollector
import emitter.CollectCallbacks
import flows.ActionFlow
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.collectFlow(
    nfcFlow: ActionFlow,
    actionCollector: CollectCallbacks
) {
    try {
        nfcFlow.collect(ActionCollector(actionCollector, 22))
        // If onComplete itself throws, that exception falls into the catch below and is reported
        // through onError.
        actionCollector.onComplete()
    } catch (cause: Throwable) {
        // Cancellation, including cancellation of this scope, counts as a normal end, so the
        // listener never sees it as an error.
        if (cause is CancellationException) {
            actionCollector.onComplete()
        } else if (!actionCollector.onError(cause)) {
            // The error could not be delivered; hand it to the global handler instead
            try {
                h.h(cause)
            } catch (e: Throwable) {
                // Attaching the second failure as suppressed keeps both stack traces for the
                // context's exception handler.
                cause.addSuppressed(e)
                CoroutineAwait.handleException(cause, coroutineContext)
            }
        }
    }
}
