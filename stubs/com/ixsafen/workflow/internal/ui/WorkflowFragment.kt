// Stand-in for the workflow SDK's host fragment, which runs a workflow's screens: its view model,
// its navigation manager, navigator and capture view model (made by the project's lazy
// initializers, WorkflowFragmentFactory 1, 0 and 2), its back button and the result it finishes with.
package com.ixsafen.workflow.internal.ui

import androidx.fragment.app.Fragment
import app.permissions.WorkflowFragmentFactory
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager

open class WorkflowFragment : Fragment() {
    /** The providers the capture view model is built from. */
    class Providers(val contextProvider: Any, val navigatorProvider: Any, val configProvider: Any)

    class WorkflowIntentFactory(val providers: Providers)

    private val viewModel = Ea.O_2()
    val navigationManager by lazy { WorkflowFragmentFactory(this, 1)() as FragmentNavigationManager }
    val navigator: Lazy<Any?> = lazy(WorkflowFragmentFactory(this, 0))
    val r: Lazy<Any?> = lazy(WorkflowFragmentFactory(this, 2))
    var workflowIntentFactory = WorkflowIntentFactory(Providers(
        appcontext.Provider2 { requireContext() },
        appnavigation.DataStoreAdapter { navigator.value!! },
        appconfig.ConfigProvider { IxsafenConfig() },
    ))

    /** The result code and extra the fragment finished with, null while it runs. */
    var result: Pair<Int, Pair<String, Any?>?>? = null

    fun h(code: Int, extra: Pair<String, Any?>?) {
        result = code to extra
    }

    /** The workflow view model, which takes the UI events. */
    fun g() = viewModel

    var backVisible = false

    /** Shows or hides the back button. */
    fun i(visible: Boolean) {
        backVisible = visible
    }
}
