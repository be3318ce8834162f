// Stand-in for repeatOnLifecycle: runs a block while at least in a state.
package androidx.lifecycle

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Restarts block each time state is reached, cancels it below; returns once destroyed.
suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    coroutineScope {
        var job: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.upTo(state)) job = launch { block() }
                    if (event == Lifecycle.Event.downFrom(state)) { job?.cancel(); job = null }
                    if (event == Lifecycle.Event.ON_DESTROY) cont.resumeWith(Result.success(Unit))
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            job?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
