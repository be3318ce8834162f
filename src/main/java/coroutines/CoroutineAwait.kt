package coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

object CoroutineAwait {
    /** Hands an error no one could take to the context's exception handler (or the global one). */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleException(exception: Throwable, context: CoroutineContext) {
        handleCoroutineException(context, exception)
    }
}
