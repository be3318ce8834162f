package loading

import android.view.View
import app.permissions.HiddenState
import app.permissions.WaitingMessage
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the view model's states on the loading screen: HiddenState hides title and subtitle, a
 * WaitingMessage shows both with its texts, other states leave them. Never completes by itself.
 */
class LoadingStateCollector(
    private val fragment: WorkflowLoadingFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.stateView.collect { state ->
            val binding = fragment.binding
            if (state == HiddenState) {
                binding.title.visibility = View.INVISIBLE
                binding.subtitle.visibility = View.INVISIBLE
            } else if (state is WaitingMessage) {
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE
                binding.title.setText(state.titleId)
                binding.subtitle.setText(state.subTitleId)
            }
        }
    }
}
