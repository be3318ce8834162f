/*
 * While the fragment's view is at least STARTED, runs `TabOpener`. The block is cancelled below
 * STARTED and restarted on return, and `invoke` suspends until the view lifecycle is destroyed.
 */
package app.belmetra

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import kotlinx.coroutines.CoroutineScope

class TabObserver(val belmeTraModuleFragment: BelmeTraModuleFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = belmeTraModuleFragment.viewLifecycleOwner
        val lifecycle: Lifecycle.State = Lifecycle.State.STARTED
        viewLifecycleOwner.repeatOnLifecycle(lifecycle, TabOpener(belmeTraModuleFragment))
    }
}
