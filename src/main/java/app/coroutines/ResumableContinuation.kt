/*
 * Aliases the coroutine Continuation type and exposes the coroutine Job key as a Java field.
 */
package app.coroutines

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

typealias ResumableContinuation<T> = Continuation<T>

object JobKey {
    @JvmField val INSTANCE: Any = Job.Key
}
