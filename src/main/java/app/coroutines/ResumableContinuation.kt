package app.coroutines

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** A continuation that something resumes later. */
typealias ResumableContinuation<T> = Continuation<T>

/** The key of a coroutine's job in its context. */
object JobKey {
    @JvmField val INSTANCE: Any = Job.Key
}
