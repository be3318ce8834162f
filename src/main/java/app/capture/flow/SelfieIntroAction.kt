/*
 * Builds the selfie intro screen from string resources and sends it through the navigator held by
 * FlowDependencies.
 */
package app.capture.flow

import app.capture.common.ListFactory
import helpers.FileDeleter
import app.permissions.SelfieIntroRoute
import com.ixsafen.android.sdk.capture.R
import io.reactivex.rxjava3.functions.Action

/**
 * kind 0 opens the selfie intro screen. Every other kind only passes the navigator to
 * FileDeleter.delete.
 */
class SelfieIntroAction(
    val helper: FlowDependencies,
    val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // Strings are resolved from helper.context on every run, so they follow that
                // context's current locale.
                helper.context.run {
                    val title = getString(R.string.ixsafen_selfie_intro_title)
                    val subtitle = getString(R.string.ixsafen_selfie_intro_subtitle)
                    val warning = getString(R.string.ixsafen_selfie_intro_banner_nudity_message)
                    // The list keeps this order: face forward first, then no face cover.
                    val listItems = ListFactory.listOf(
                        getString(R.string.ixsafen_selfie_intro_list_item_face_forward),
                        getString(R.string.ixsafen_selfie_intro_list_item_no_face_cover)
                    )

                    helper.navigator.navigateTo(
                        SelfieIntroRoute(
                            title = title,
                            subtitle = subtitle,
                            warning = warning,
                            list = listItems
                        )
                    )
                }
            }

            else -> {
                // Uses only helper.navigator, and helper.context is not touched in this branch.
                FileDeleter.delete(helper.navigator)
            }

        }
    }
}
