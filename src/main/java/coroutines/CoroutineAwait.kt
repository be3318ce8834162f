/*
 * Passes an exception to the coroutines library's handleCoroutineException, which hands it to the
 * context's CoroutineExceptionHandler, or to global handling when there is none.
 */
package coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

object CoroutineAwait {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleException(exception: Throwable, context: CoroutineContext) {
        // The library function takes the context first, so the arguments are given in the opposite
        // order from this method's.
        handleCoroutineException(context, exception)
    }
}
