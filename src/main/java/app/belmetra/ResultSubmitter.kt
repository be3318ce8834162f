/*
 * Collects the view model's results flow and hands each value to `FragmentCallbacks` kind 0, which
 * posts it to the parent fragment manager or calls `h()` for failures.
 */
package app.belmetra

import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import kotlinx.coroutines.CoroutineScope
import ktx.collectValues

class ResultSubmitter(val belmeTraModuleFragment: BelmeTraModuleFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The last argument, 0, selects the result branch in `FragmentCallbacks.invoke`.
        belmeTraModuleFragment.g().results.collectValues(
            FragmentCallbacks(
                2,
                belmeTraModuleFragment,
                BelmeTraModuleFragment::class.java,
                "submitResult",
                "submitResult(Lcom/ixsafen/hosted/web/module/model/BelmeTraModuleResult;)V",
                4, 0
            )
        )
    }
}
