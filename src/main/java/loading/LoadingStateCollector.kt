package loading

import app.permissions.DelegatingCollector
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the view model's states on the loading screen through the fragment's state collector:
 * HiddenState hides title and subtitle, a WaitingMessage shows both with its texts, other states
 * leave them. Never completes by itself.
 */
class LoadingStateCollector(
    private val fragment: WorkflowLoadingFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.stateView.collect(DelegatingCollector(fragment, 0))
    }
}
