// Stand-in for launch-when-started: waits for STARTED, then runs.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class u_2(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        val lifecycle = scope.lifecycle
        // Waits only for the first STARTED; the library's launchWhenStarted also pauses the block
        // below STARTED and cancels it on destroy.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            suspendCancellableCoroutine { cont ->
                val observer = object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            lifecycle.removeObserver(this)
                            if (cont.isActive) cont.resumeWith(Result.success(Unit))
                        }
                    }
                }
                lifecycle.addObserver(observer)
                cont.invokeOnCancellation { lifecycle.removeObserver(observer) }
            }
        }
        launched.block()
    }
}
