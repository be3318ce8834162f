/*
 * Runs collectResults while the fragment's view is at least STARTED, cancelling it on stop and
 * restarting on each return.
 */
package app.externallink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment

internal suspend fun collectWhileStarted(fragment: BelmeTraModuleExternalLinkFragment) {
    fragment.run {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectResults(fragment)
        }
    }
}
