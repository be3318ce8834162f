package loading

import app.permissions.DelegatingCollector
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// HiddenState hides title and subtitle; a WaitingMessage shows both; others leave them.
class LoadingStateCollector(
    private val fragment: WorkflowLoadingFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.stateView.collect(DelegatingCollector(fragment, 0))
    }
}
