/*
 * Collects the view model's `newTabs` URLs and passes each one to `FragmentCallbacks` kind 1,
 * which validates it and shows it in an external link fragment.
 */
package app.belmetra

import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import kotlinx.coroutines.CoroutineScope
import ktx.collectValues

class TabOpener(val belmeTraModuleFragment: BelmeTraModuleFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The final argument, 1, selects the URL branch in `FragmentCallbacks.invoke`.
        belmeTraModuleFragment.g().newTabs.collectValues(
            FragmentCallbacks(
                2,
                belmeTraModuleFragment,
                BelmeTraModuleFragment::class.java,
                "openNewTab",
                "openNewTab(Ljava/lang/String;)V",
                4, 1
            )
        )
    }
}
