package oh

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

// The n0_2 implementation; it always starts active.
@OptIn(InternalCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)
class q_2 private constructor(private val deferred: CompletableDeferred<Any?>) : n0_2, CompletableDeferred<Any?> by deferred {
    constructor(@Suppress("UNUSED_PARAMETER") active: Boolean) : this(CompletableDeferred())

    // A parent that ends cancels this value if it has not completed by then.
    override fun O(parent: Job?) {
        val handle = parent?.invokeOnCompletion { deferred.cancel() } ?: return
        deferred.invokeOnCompletion { handle.dispose() }
    }

    override suspend fun r(): Any? = deferred.await()
}
