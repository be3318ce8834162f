// Stand-in for the workflow SDK's host fragment, which runs a workflow's screens.
package com.ixsafen.workflow.internal.ui

import androidx.fragment.app.Fragment

open class WorkflowFragment : Fragment()
