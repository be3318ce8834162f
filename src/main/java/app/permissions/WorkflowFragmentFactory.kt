/*
 * Builds one of three objects for a WorkflowFragment, picked by caseIndex: index 0 gives a
 * WorkflowNavigator, index 1 a FragmentNavigationManager that hosts screens in fragment_container,
 * and any other value a WorkflowViewModel. The navigator gets two WorkflowResultHandler callbacks
 * bound to the same fragment, so its events flow back into that fragment. The view model case
 * takes context, navigator and SDK config from the fragment's intent factory providers.
 */
package app.permissions

import android.content.Context
import appconfig.ConfigProvider
import appcontext.Provider2
import appnavigation.DataStoreAdapter
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.workflow.R
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import workflowcapture.WorkflowViewModel
import workflownavigation.WorkflowNavigator

/** Lazy initializers of [WorkflowFragment], chosen by [caseIndex]. */
class WorkflowFragmentFactory(
    val fragment: WorkflowFragment,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            // Handler 0 is the backstack callback and handler 1 the screen-count callback, as the
            // cases in WorkflowResultHandler define them.
            0 -> return WorkflowNavigator(
                fragment.navigationManager,
                WorkflowResultHandler(fragment, 0),
                fragment.childFragmentManager,
                WorkflowResultHandler(fragment, 1),
            )
            1 -> return FragmentNavigationManager(
                fragment,
                fragment.childFragmentManager,
                R.id.fragment_container,
            )
            else -> {
                val intentFactory = fragment.workflowIntentFactory
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case must run only while it is.
                val activityResultRegistry = fragment.requireActivity().activityResultRegistry
                val providers = intentFactory.providers
                val contextProvider = providers.contextProvider
                val navigatorProvider = providers.navigatorProvider
                val configProvider = providers.configProvider
                val context = (contextProvider as Provider2).get() as Context
                val navigator = (navigatorProvider as DataStoreAdapter).get() as Navigator
                val config = (configProvider as ConfigProvider).get() as IxsafenConfig
                return WorkflowViewModel(context, navigator, config, activityResultRegistry)
            }
        }
    }
}
