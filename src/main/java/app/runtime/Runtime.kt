package app.runtime

import app.coroutines.ResumableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

interface ComposeContext

class ComposeContextImpl(private val skipping: Boolean) : ComposeContext {
    var skippedToGroupEnd = false
    fun isSkipping() = skipping
    fun skipToGroupEnd() {
        skippedToGroupEnd = true
    }
}

enum class DriverState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class RecompositionDriver(state: DriverState) {
    @JvmField val stateLock = Any()
    @JvmField val stateFlow = MutableStateFlow(state)
    @JvmField val snapshotInvalidations = LinkedHashSet<Any?>()
    @JvmField var workContinuation: ResumableContinuation<Unit>? = null

    // Taken so the work loop is resumed only once.
    fun nextContinuationLocked(): ResumableContinuation<Unit>? = workContinuation.also { workContinuation = null }
}

object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
