/*
 * Holds the workflow data source, the remote config and the schedulers. It keeps the current view
 * state, starting at DefaultViewState, and gathers subscriptions to dispose of.
 */
package app.permissions

import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import datasource.WorkflowTaskDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rh.d0_2

class WorkflowViewModel(
    val workflowTaskDataSource: WorkflowTaskDataSource,
    val remoteConfig: IxsafenRemoteConfig,
    val schedulersProvider: SchedulersProvider,
) : ViewModel() {

    val disposables = CompositeDisposable()
    val stateFlow = d0_2.c<ViewState>(DefaultViewState)
    /**
     * This is the same object as stateFlow, not a read-only copy.
     */
    val stateView = stateFlow

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops every subscription added to this container once the view model is
        // cleared.
        disposables.dispose()
    }
}
