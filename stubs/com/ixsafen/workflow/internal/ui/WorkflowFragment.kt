// Stand-in for the workflow SDK's host fragment, which runs a workflow's screens: its view model,
// its navigation manager and its back button.
package com.ixsafen.workflow.internal.ui

import androidx.fragment.app.Fragment

open class WorkflowFragment : Fragment() {
    /** Keeps the screens shown, oldest first. */
    class NavigationManager {
        val currentScreensSnapshot = ArrayList<com.ixsafen.android.sdk.capture.internal.navigation.Screen>()
    }

    private val viewModel = Ea.O_2()
    val navigationManager = NavigationManager()

    /** The workflow view model, which takes the UI events. */
    fun g() = viewModel

    var backVisible = false

    /** Shows or hides the back button. */
    fun i(visible: Boolean) {
        backVisible = visible
    }
}
