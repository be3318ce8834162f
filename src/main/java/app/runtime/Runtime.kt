package app.runtime

import app.coroutines.ResumableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/** A composer: whether it may skip the current group. */
interface ComposeContext

/** The composer that can skip to the end of a group. */
class ComposeContextImpl(private val skipping: Boolean) : ComposeContext {
    var skippedToGroupEnd = false
    fun isSkipping() = skipping
    fun skipToGroupEnd() {
        skippedToGroupEnd = true
    }
}

/** States of a recomposition driver, in order. */
enum class DriverState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Drives recomposition: snapshot invalidations wake its work loop. */
class RecompositionDriver(state: DriverState) {
    @JvmField val stateLock = Any()
    @JvmField val stateFlow = MutableStateFlow(state)
    @JvmField val snapshotInvalidations = LinkedHashSet<Any?>()
    @JvmField var workContinuation: ResumableContinuation<Unit>? = null

    /** The waiting work loop, taken so it is resumed once; null when none waits. */
    fun nextContinuationLocked(): ResumableContinuation<Unit>? = workContinuation.also { workContinuation = null }
}

object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
