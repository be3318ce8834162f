package loading

import app.permissions.ViewModelFactory
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment

// kind 0 gives the owner (the fragment); other kinds the factory.
class FragmentProducer(private val fragment: WorkflowLoadingFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment
        else -> ViewModelFactory(fragment, 0)
    }
}
