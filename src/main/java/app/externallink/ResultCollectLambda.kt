/*
 * Passes each results value to handleResult, suspending until the flow ends.
 */
package app.externallink

import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment

internal suspend fun collectResults(fragment: BelmeTraModuleExternalLinkFragment) {
    fragment.o.value.results.collect(fragment::handleResult)
}
