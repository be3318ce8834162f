/*
 * Shows a workflow loading screen and keeps it tied to the shared workflow view model. onAttach
 * fetches sdkDependency from a component that is cached in a holder and built from the SDK
 * component on first use. onCreateView inflates the layout, checks that the required child views
 * exist, builds the binding and starts a coroutine on the view lifecycle scope. Between onResume
 * and onPause the fragment watches the view model's task data source on the io scheduler and
 * delivers results on the ui scheduler.
 */
package com.ixsafen.workflow.internal.ui

import adapter.RxLambdaAdapter
import android.content.Context
import app.permissions.ViewModelStoreProvider
import app.permissions.WaitingScreensHandler
import app.permissions.WorkflowViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.u_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.widget.WatermarkView
import com.ixsafen.android.sdk.capture.utils.plusAssign
import com.ixsafen.workflow.R
import databinding.WorkflowLoadingFragmentBinding
import di.WorkflowLoadingComponent
import di.WorkflowLoadingComponentHolder
import handler.RxErrorConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loading.FragmentProducer
import loading.LoadingStateCollector
import producer.ProducerInvoker
import rxfunctions.RxFunctions
import rxoperators.KeySelectorObservable
import sdk.SdkDependency
import viewmodel.FragmentViewModels
import views.ChildViewFinder

class WorkflowLoadingFragment : Fragment() {

    lateinit var binding: WorkflowLoadingFragmentBinding

    lateinit var sdkDependency: SdkDependency

    /**
     * Resolved lazily, so the view model is created on the first read of value, in onResume or
     * onPause, not at construction.
     */
    @JvmField
    val viewModel: ViewModelLazy<WorkflowViewModel>

    init {
        val factoryProducer = FragmentProducer(this, 1)
        val ownerProducer = FragmentProducer(this, 0)
        // Computed once without locking, so it is expected to be read from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, ProducerInvoker(ownerProducer, 5))
        viewModel = FragmentViewModels.create(
            this,
            WorkflowViewModel::class,
            ViewModelStoreProvider(owner, 0),
            ViewModelStoreProvider(owner, 1),
            factoryProducer,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appContext = requireContext()
        // The component is created once from the SDK component and shared afterwards
        var component = WorkflowLoadingComponentHolder.component
        if (component == null) {
            val sdkComponent: SdkComponent = SdkController.getInstance().getSdkComponent(appContext)
            component = WorkflowLoadingComponent(sdkComponent)
            WorkflowLoadingComponentHolder.component = component
        }
        // Set only here, so reading sdkDependency before onAttach throws
        // UninitializedPropertyAccessException.
        this.sdkDependency = component.sdkDependency
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate_rootView = inflater.inflate(R.layout.workflow_loading_fragment, container, false)
        // missingId always holds the id being checked, so a failed check reports the first absent
        // view in the order progress_circular, subtitle, title, watermark; for example, a missing
        // title yields the resource name of R.id.title.
        var missingId = R.id.progress_circular
        if (ChildViewFinder.find(missingId, inflate_rootView) as CircularProgressIndicator? != null) {
            missingId = R.id.subtitle
            val subtitle = ChildViewFinder.find(missingId, inflate_rootView) as TextView?
            if (subtitle != null) {
                missingId = R.id.title
                val title = ChildViewFinder.find(missingId, inflate_rootView) as TextView?
                if (title != null) {
                    missingId = R.id.watermark
                    if (ChildViewFinder.find(missingId, inflate_rootView) as WatermarkView? != null) {
                        // Only subtitle and title go into the binding; the progress indicator and
                        // watermark are just checked for presence, and a root that is not a
                        // ConstraintLayout throws ClassCastException.
                        binding = WorkflowLoadingFragmentBinding(inflate_rootView as ConstraintLayout, subtitle, title)
                        // The view lifecycle scope cancels this coroutine when the view is
                        // destroyed, even if the fragment itself lives on.
                        val scope = viewLifecycleOwner.lifecycleScope
                        val collector = LoadingStateCollector(this, null)
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = u_2(scope, collector, null) as suspend CoroutineScope.() -> Unit)
                        return binding.root
                    }
                }
            }
        }
        // Reached whenever any lookup above returns null.
        val resourceName = inflate_rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        val value = viewModel.value
        val subject = value.workflowTaskDataSource.subject
        val observable = KeySelectorObservable(subject, RxFunctions.identity, 0)
        // switchMap drops the previous inner stream each time the subject emits a new value.
        val observable1 = observable.switchMap(RxLambdaAdapter(WaitingScreensHandler(value, 1), 8))
        val schedulersProvider: SchedulersProvider = value.schedulersProvider
        // Upstream work runs on the io scheduler, and results are delivered on the ui scheduler
        // for view updates.
        val observable2 = observable1.subscribeOn(schedulersProvider.io).observeOn(schedulersProvider.ui)
        val disposable = observable2.subscribe(
            RxLambdaAdapter(WaitingScreensHandler(value, 2), 9),
            RxErrorConsumer(5),
            RxFunctions.emptyAction,
        )
        // Stored in the view model's disposables so that onPause can end the subscription.
        value.disposables += disposable
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume; without this clear, each resume would add another live subscription
        // to the same subject.
        viewModel.value.disposables.clear()
    }
}
