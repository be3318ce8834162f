/*
 * While the fragment's view is at least STARTED, runs `ResultSubmitter`. The block is cancelled
 * when the view drops below STARTED and is restarted when it returns. `invoke` suspends until the
 * view lifecycle is destroyed.
 */
package app.belmetra

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import kotlinx.coroutines.CoroutineScope

class ResultObserver(val belmeTraModuleFragment: BelmeTraModuleFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = belmeTraModuleFragment.viewLifecycleOwner
        val state: Lifecycle.State = Lifecycle.State.STARTED
        viewLifecycleOwner.repeatOnLifecycle(state, ResultSubmitter(belmeTraModuleFragment))
    }
}
