package loading

import app.permissions.ViewModelFactory
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment

/** The loading screen's view-model producers: kind 0 the owner (the fragment), other kinds the factory. */
class FragmentProducer(private val fragment: WorkflowLoadingFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment
        else -> ViewModelFactory(fragment, 0)
    }
}
