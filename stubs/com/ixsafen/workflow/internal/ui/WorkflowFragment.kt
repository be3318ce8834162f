// Stand-in for the workflow SDK's host fragment: the loading screen, then the tasks.
package com.ixsafen.workflow.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.capture.flow.CaptureDocumentHelper
import app.capture.flow.CaptureStepPermissionGate
import app.capture.flow.CompletionFlowStarter
import app.capture.flow.CompletionStepController
import app.capture.flow.DocumentCaptureDependencies
import app.capture.flow.FlowDependencies
import app.capture.flow.NavigatorUseCaseHolder
import app.capture.flow.NavigatorWithSubmitUseCase
import app.capture.usecase.CompletionUseCase
import app.permissions.ScreenViewModel
import app.permissions.WorkflowFragmentFactory
import app.permissions.WorkflowResultHandler
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalyticsImpl
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import com.ixsafen.workflow.R
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.workflow.WorkflowService
import workflowresult.WorkflowResult

open class WorkflowFragment : Fragment() {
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

    var result: Pair<Int, Pair<String, Any?>?>? = null

    fun h(code: Int, extra: Pair<String, Any?>?) {
        result = code to extra
    }

    fun g() = viewModel

    var backVisible = false

    fun i(visible: Boolean) {
        backVisible = visible
    }

    val loading = WorkflowLoadingFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext()).apply { id = R.id.fragment_container }
        childFragmentManager.add(loading, "loading")
        root.addView(loading.onCreateView(inflater, root, savedInstanceState))
        loading.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return root
    }

    override fun onResume() = loading.onResume()

    override fun onPause() = loading.onPause()

    // Runs the workflow of config on the SDK's services; onEnd hears the result it ends with.
    fun start(config: WorkflowConfig, onEnd: (WorkflowResult) -> Unit) {
        val navigator = navigator.value as Navigator
        val service = WorkflowService(requireContext(), config.workflowRunId)
        val completions = CompletionUseCase().apply {
            workflowConfig = config
            workflowApi = service
        }
        completions.completions.subscribe { service.complete(it.first, it.second) }
        val gate = CaptureStepPermissionGate(navigator, RuntimePermissionsManager())
        val model = ScreenViewModel(
            DocumentCaptureDependencies(navigator, gate, CaptureDocumentHelper(completions), WorkflowSupportedDocumentsStore(), NfcInteractor()),
            NavigatorUseCaseHolder(navigator, completions),
            CompletionFlowStarter(navigator, completions),
            CompletionStepController(navigator, completions),
            FlowDependencies(requireContext(), navigator, gate, completions),
            NavigatorWithSubmitUseCase(navigator, completions),
            ScreenViewModel.Router(navigationManager),
            service,
            IxsafenAnalyticsImpl(),
        )
        viewModel.onUiEvent = model.uiEventsSubject::onNext
        model.flowResult.subscribe {
            WorkflowResultHandler(this, 2)(it)
            onEnd(it)
        }
        model.run(service.nextTask())
    }
}
