package oh

import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

/** Coroutine helpers. */
object D_2 {
    /** A dispatcher over the executor. */
    @JvmStatic
    fun o(executor: Executor): CoroutineDispatcher = W_2(executor)

    /** A job whose children fail alone. */
    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()
}
