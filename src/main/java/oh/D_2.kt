package oh

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher

/** Coroutine helpers. */
object D_2 {
    /** A dispatcher over the executor. */
    @JvmStatic
    fun o(executor: Executor): CoroutineDispatcher = W_2(executor)
}
