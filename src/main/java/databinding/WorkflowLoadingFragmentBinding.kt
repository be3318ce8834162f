/*
 * Holds a root constraint layout and its title and subtitle text views.
 */
package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class WorkflowLoadingFragmentBinding(val root: ConstraintLayout, val subtitle: TextView, val title: TextView)
