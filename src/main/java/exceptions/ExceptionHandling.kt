/*
 * Sends a coroutine failure to the context's CoroutineExceptionHandler when one is present, and
 * otherwise to the current thread's uncaught exception handler.
 */
package exceptions

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

object ExceptionHandling {
    @JvmStatic
    fun handle(exception: Throwable, context: CoroutineContext) {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            // Returning here keeps the thread's handler from receiving the same exception a second
            // time.
            return
        }
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
