/*
 * Coroutine body that, on first run, passes the fragment's view lifecycle owner, the STARTED state
 * and a new StateCollector to W_2.b, and suspends if that call does. label drives resumption: 0
 * runs the setup, 1 only checks the resumed result, and any other value throws. Completes with
 * Unit once the call returns or the coroutine is resumed.
 */
package app.belmetra

import Nf.a_2

import Z6.I5_2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.W_2

import com.ixsafen.hosted.web.module.BelmeTraModuleFragment

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

internal class LifecycleStartedCollector(
    private val fragment: BelmeTraModuleFragment,
    completion: Continuation<*>?
) : Of.i(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * Set to 1 before the suspending call, so a later resume lands in the second branch instead of
     * repeating the setup.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return LifecycleStartedCollector(fragment, completion)
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>?): Any {
        val collector = create(value, completion)
        return (collector as LifecycleStartedCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                I5_2.b(result)
                val moduleFragment = fragment
                // The view's lifecycle owner is passed, not the fragment's own, so the work is
                // tied to the view.
                val lifecycleOwner = moduleFragment.getViewLifecycleOwner()
                val targetState = Lifecycle.State.STARTED
                val stateCollector = StateCollector(moduleFragment, null)
                label = 1
                // When the call returns COROUTINE_SUSPENDED this frame exits now and resumes later
                // through label 1; otherwise it falls through to return Unit directly.
                if (W_2.b(lifecycleOwner, targetState, stateCollector, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                I5_2.b(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
