/*
 * Coroutine body that hands the fragment's evaluationState flow and a fresh
 * BootstrapScriptInjector to W_2.a, suspending if that call does. It is the block
 * LifecycleStartedCollector passes along with the STARTED state, and it uses the same label
 * scheme: 0 sets up, 1 resumes, anything else throws. It never returns Unit.
 */
package app.belmetra

import Nf.a_2

import Z6.I5_2
import Z6.W_2

import com.ixsafen.hosted.web.module.BelmeTraModuleFragment

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

internal class StateCollector(
    private val fragment: BelmeTraModuleFragment,
    completion: Continuation<*>?
) : Of.i(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * Switched to 1 just before the suspending call so that a resume skips the setup branch.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return StateCollector(fragment, completion)
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>?): Any {
        val collector = create(value, completion)
        return (collector as StateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                I5_2.b(result)
                val moduleFragment = fragment
                val bootstrapFlow = moduleFragment.g().evaluationState
                // Created with a null completion; invoke on it builds a separate instance through
                // create for each emitted state.
                val injector = BootstrapScriptInjector(moduleFragment, null)
                label = 1
                // A COROUTINE_SUSPENDED result exits this frame, to continue later through label
                // 1.
                if (W_2.a(bootstrapFlow, injector, this) === suspended) {
                    return suspended
                }
            }
            // After a resume, both branches end at the throw below instead of returning Unit.
            1 -> {
                I5_2.b(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Collecting the state never completes normally.
        throw E.r_2(2)
    }
}
