/*
 * When run, reports a button dismissal with its id, description, cancel flag and layout state to
 * the tracker's dismiss listener, which is read at run time, not at construction.
 */
package timing

import reporting.LayoutState
import tracking.LayoutEventTracker

class ButtonDismissAction(
    private val tracker: LayoutEventTracker,
    private val buttonId: String,
    private val buttonDescription: String?,
    private val state: LayoutState,
    private val cancel: Boolean,
) : Runnable {
    override fun run() {
        tracker.dismissListener.onDismiss(buttonId, buttonDescription, cancel, state)
    }
}
