// Stand-in for the workflow SDK's host fragment, which runs a workflow's screens and shows their
// back button.
package com.ixsafen.workflow.internal.ui

import androidx.fragment.app.Fragment

open class WorkflowFragment : Fragment() {
    var backVisible = false

    /** Shows or hides the back button. */
    fun i(visible: Boolean) {
        backVisible = visible
    }
}
