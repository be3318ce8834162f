package oh

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

// A deferred completed from elsewhere: O ties it to a parent job, r awaits it.
interface n0_2 : CompletableDeferred<Any?> {
    fun O(parent: Job?)

    suspend fun r(): Any?
}
