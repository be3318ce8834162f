package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The workflow loading screen's views: its root, subtitle and title. */
class WorkflowLoadingFragmentBinding(val root: ConstraintLayout, val subtitle: TextView, val title: TextView)
